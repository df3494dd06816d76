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
