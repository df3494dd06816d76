/*
 * Holds the metadata for one dump report as a mutable bean of strings and ints, filled by setters
 * and read by getters, and tagged with a fixed type code through its getType override. The
 * no-argument constructor leaves every field at its default, while the two-argument one seeds only
 * the device model and dump scene. Description and extra start as empty strings, and the other
 * reference fields stay null until something sets them. The toString output covers sixteen of the
 * fields, in the order they are declared.
 */
package unnamed;

public class DumpInfo extends TypedMessage {

    private String taskId;
    private int priority;
    private String deviceModel;
    /**
     * Starts empty so getDescription returns a non-null value before any setter runs;
     * setDescription(String) can still store null here.
     */
    private String description = "";
    private String checksum;
    private int status;
    private String errorMessage;
    private String dumpScene;
    private String tag;
    private String callbackUrl;
    private String versionCode;
    private String sourceUrl;
    private String osVersion;
    private String uploadTime;
    private String appVersion;
    private String fileName;
    /**
     * Only setExtraValue writes this field; it starts empty, so getExtra returns a non-null value
     * unless a null is passed in.
     */
    private String extra = "";
    private String reportCode;


    /**
     * These four fields, like extra and reportCode, are left out of the toString output.
     */
    private String channel;
    private String downloadUrl;
    private int retryCount;
    private String serverPath;

    public DumpInfo() {
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public String getChecksum() {
        return this.checksum;
    }

    public String getDumpScene() {
        return this.dumpScene;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setDumpScene(String dumpScene) {
        this.dumpScene = dumpScene;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }


    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Stores the decimal text of the int, so setDescription(42) leaves "42" and setDescription(-3)
     * leaves "-3".
     */
    public void setDescription(int description) {
        this.description = "" + description;
    }

    /**
     * Unlike the int overload, this one stores its argument as given, null included.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getStatus() {
        return this.status;
    }


    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getChannel() {
        return this.channel;
    }


    public String getExtra() {
        return this.extra;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    public String getCallbackUrl() {
        return this.callbackUrl;
    }

    public String getUploadTime() {
        return this.uploadTime;
    }


    public String getReportCode() {
        return this.reportCode;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getTag() {
        return this.tag;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getServerPath() {
        return this.serverPath;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }


    /**
     * Seeds only deviceModel and dumpScene; the int fields stay zero and the other strings keep
     * their field defaults.
     */
    public DumpInfo(String deviceModel, String dumpScene) {
        this.deviceModel = deviceModel;
        this.dumpScene = dumpScene;
    }

    /**
     * This is the only writer of extra, and it is named differently from the other setters.
     */
    public void setExtraValue(String extra) {
        this.extra = extra;
    }

    /**
     * Returns the same constant for every instance, overriding the type code declared by
     * TypedMessage.
     */
    @Override
    public int getType() {
        return 4103;
    }

    @Override
    public String toString() {

        // Joins the fields in declaration order, each followed by a single quote, and closes with
        // a brace; string concatenation prints null fields as "null" and ints in decimal.
        return StringDecoder.decode("") + this.taskId + '\'' + StringDecoder.decode("") + this.priority + '\'' + StringDecoder.decode("") + this.deviceModel + '\'' + StringDecoder.decode("") + this.description + '\'' + StringDecoder.decode("") + this.checksum + '\'' + StringDecoder.decode("") + this.status + '\'' + StringDecoder.decode("") + this.errorMessage + '\'' + StringDecoder.decode("") + this.dumpScene + '\'' + StringDecoder.decode("") + this.tag + '\'' + StringDecoder.decode("") + this.callbackUrl + '\'' + StringDecoder.decode("") + this.versionCode + '\'' + StringDecoder.decode("") + this.sourceUrl + '\'' + StringDecoder.decode("") + this.osVersion + '\'' + StringDecoder.decode("") + this.uploadTime + '\'' + StringDecoder.decode("") + this.appVersion + '\'' + StringDecoder.decode("") + this.fileName + '\'' + '}';
    }

}
