package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** The app's identity as the monitoring header reports it (filled by FeatureFlags.fillHeader). */
public final class AppConfig {
    /** The app's identity as last filled, or an empty one. */
    public static AppConfig get() {
        AppConfig info = FeatureFlags.getReportInfo();
        return info != null ? info : new AppConfig();
    }

    public boolean isDebugMode() {
        return DebugConfig.isDebug();
    }

    public static String getAppVersion() {
        return FeatureFlags.getAppVersion();
    }

    public static String getAppId() {
        return AppLogHelper.getAppId();
    }

    public static long getTimestamp() {
        return FeatureFlags.getLaunchTime();
    }

    public static android.content.Context getContext() {
        return FeatureFlags.getAppContext();
    }

    public static String getProcessName() {
        return FeatureFlags.getProcessName();
    }

    public String deviceId;
    public String channel;
    public int appId;
    public String appVersion;
    public int updateVersionCode;
    public String releaseBuild;
    public int versionCode;
    public int manifestVersionCode;
    public String region;
    public String packageName;
    public JSONObject headerHash;
    public Map<String, String> commonHeaders;
    public int launchCount;
    public String appName;
    public String language;
    public int flavor;
    public JSONObject extraJson;
}
