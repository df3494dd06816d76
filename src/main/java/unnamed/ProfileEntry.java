package unnamed;

import org.json.JSONObject;

/**
 * The device and app profile of one queue session. ConfigStore fills the first group of fields; EventJsonCodec
 * writes and reads the second (the two name sets do not meet in the code).
 */
public final class ProfileEntry {
    public String platform;
    public String platformTag;
    public String osVersion;
    public int errorCode;
    public String deviceModel;
    public String brand;
    public String timezone;
    public String androidId;
    public String appId;
    public String romName;
    public String deviceId;
    public String endTime;
    public String cpuAbi;
    public String region;
    public long startTime;
    public String cpuCount;
    public long heapSize;
    public String appVersion;
    public String diskInfo;
    public String cpuInfo;
    public String packageName;
    public String requestId;
    public String screenInfo;
    public long lastSeenTime;
    public JSONObject config;
    public String payload;

    public JSONObject baseJson;
    public String tag;
    public JSONObject extraJson;
    public String title;
    public String subtitle;
    public String label;
    public String caption;
    public String summary;
    public String kind;
    public String category;
    public String variant;
    public long recordedAt;
    public String origin;
    public String target;
    public String scope;
    public String note;
    public int level;
    public String remark;
    public String detail;
    public String mode;
    public String status;
    public long sequence;
    public int count;
    public int flags;
    public String group;
    public long marker = -1;
    public String alias;
    public String comment;
    public int priority = -1;
    public int weight = -1;
    public JSONObject nestedJson;
}
