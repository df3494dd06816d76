package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Map;

/** Device facts that the event pipeline writes into its records and file names. */
public final class DeviceInfo2 {
    private static volatile long configTime;

    public static String getDeviceId() {
        return FeatureFlags.getCommonParams().getDeviceId();
    }

    public static String getChannel() {
        return FeatureFlags.getChannel();
    }

    public static String getAppId() {
        return AppLogHelper.getAppId();
    }

    public static String getInstallId() {
        return FeatureFlags.getCommonParams().getInstallId();
    }

    public static String getLocale() {
        return java.util.Locale.getDefault().toString();
    }

    public static String getCpuAbi() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static long getStartTime() {
        return FeatureFlags.getLaunchTime();
    }

    public static int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static long getTotalMemory() {
        return memoryInfo().totalMem;
    }

    public static long getFreeMemory() {
        return memoryInfo().availMem;
    }

    private static android.app.ActivityManager.MemoryInfo memoryInfo() {
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        android.app.ActivityManager am = (android.app.ActivityManager) DebugConfig.getContext()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }

    /** Total and free bytes of the app's data storage. */
    public static String getDiskInfo() {
        java.io.File dir = DebugConfig.getContext().getFilesDir();
        return dir.getTotalSpace() + "/" + dir.getFreeSpace();
    }

    public static String getCpuInfo() {
        return Build.HARDWARE;
    }

    public static String getScreenInfo() {
        android.util.DisplayMetrics m = DebugConfig.getContext().getResources().getDisplayMetrics();
        return m.widthPixels + "x" + m.heightPixels;
    }

    /** When the app was last brought to the front. */
    public static long getLastSeenTime() {
        return FeatureFlags.getResumeTime();
    }

    /** The monitoring header's values. */
    public static org.json.JSONObject getExtras() {
        return FeatureFlags.getHeaderJson();
    }

    /** Whether this process does the pipeline's housekeeping: the main process. */
    public static boolean isEnabled() {
        return FeatureFlags.isMainProcess();
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /** The monitoring header. */
    public static org.json.JSONObject getHeaderInfo() {
        return FeatureFlags.getHeaderJson();
    }

    public static NetworkInfo2 getNetworkInfo() {
        return new NetworkInfo2(com.bytedance.apm.common.utility.NetworkUtils.qishi(DebugConfig.getContext()));
    }

    public static String getIdentityValue() {
        return getDeviceId();
    }

    public static String getSourceValue() {
        return getChannel();
    }

    /** The app's version code. */
    public static int getBuildValue() {
        try {
            android.content.Context c = DebugConfig.getContext();
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getRevisionValue() {
        return FeatureFlags.getAppVersion();
    }

    public static String getAccountValue() {
        return AccountInfo.get().getAccountId();
    }

    public static String getProcessValue() {
        return FeatureFlags.getProcessName();
    }

    public static HttpResponse sendPacket(String url, Map<String, String> headers, byte[] body) {
        return post(url, headers, body);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static boolean isTablet() {
        return (DebugConfig.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /** Keeps the time of the last config fetch. */
    public static void recordTime(long time) {
        configTime = time;
    }


    /** The query parameters of an upload: the monitoring header's values. */
    public static Map<String, String> getParams() {
        return FeatureFlags.getHeaderMap();
    }

    public static HttpResponse post(String url, Map<String, String> headers, byte[] body) {
        return FeatureFlags.post(url, body, headers);
    }
}
