package unnamed;

/** The ad SDK's log; it writes through {@link Logger5}. */
public final class AdLogger {

    private AdLogger() {
    }

    public static void log(String tag, String msg) {
        Logger5.log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Logger5.debug(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Logger5.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Logger5.error(tag, msg);
    }

    public static boolean isDebugEnabled() {
        return ActivityTracker.isDebugEnabled();
    }
}
