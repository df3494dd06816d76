package unnamed;

/**
 * The limits above which the hooks report, as the monitor's settings set them: a time limit for one held call,
 * a count and a held time a minute for the timed calls, and counts a minute for the alarms.
 */
public final class ThresholdConfig {
    private static long backgroundTimeout = 120000;
    private static int backgroundCount = 5;
    private static long foregroundTimeout = 240000;
    private static int foregroundCount = 5;
    private static int longRunCount = 10;
    private static long launchTimeout = 120000;
    private static int launchCount = 5;
    private static long launchMaxTimeout = 240000;

    public static void setBackgroundTimeout(long v) {
        backgroundTimeout = v;
    }

    public static void setBackgroundCount(int v) {
        backgroundCount = v;
    }

    public static void setForegroundTimeout(long v) {
        foregroundTimeout = v;
    }

    public static void setForegroundCount(int v) {
        foregroundCount = v;
    }

    public static void setLongRunCount(int v) {
        longRunCount = v;
    }

    public static void setLaunchTimeout(long v) {
        launchTimeout = v;
    }

    public static void setLaunchCount(int v) {
        launchCount = v;
    }

    public static void setLaunchMaxTimeout(long v) {
        launchMaxTimeout = v;
    }

    /** Method trace: one call held this long is reported. */
    public static long getLongRunningThreshold() {
        return backgroundTimeout;
    }

    /** Method trace: calls a minute. */
    public static int getCpuThreshold() {
        return backgroundCount;
    }

    /** Method trace: held time a minute. */
    public static long getMemoryThreshold() {
        return foregroundTimeout;
    }

    /** Alarms: wake-up alarms a minute. */
    public static int getWakeupThreshold() {
        return foregroundCount;
    }

    /** Alarms: other alarms a minute. */
    public static int getAlarmThreshold() {
        return longRunCount;
    }

    /** Binder calls: one call held this long is reported. */
    public static long getCallThreshold() {
        return launchTimeout;
    }

    /** Binder calls: calls a minute. */
    public static int getFirstLimit() {
        return launchCount;
    }

    /** Binder calls: held time a minute. */
    public static long getSecondLimit() {
        return launchMaxTimeout;
    }
}
