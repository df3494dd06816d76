package unnamed;

/** The debug view of the uploads: there is one only while the core runs in debug mode. */
public final class DebugReporter {
    private static final DebugReporter INSTANCE = new DebugReporter();

    /** Nothing is held back for the debug view: there is nothing to write out. */
    public static void flush() {
    }

    /** A sample's figures go to the debug view, which runs only in debug mode: nothing to write out here. */
    public static void log() {
    }

    /** Whether the debug view runs: in debug mode only. */
    public static boolean isEnabled() {
        return DebugConfig.isDebug();
    }

    /** A value over its limit goes to the debug view: nothing to write out here. */
    public static void report() {
    }

    /** Nothing is shown while no debug view runs. */
    public static void start() {
    }

    /** A request above the large-traffic threshold: told in the log of the debug mode. */
    public static void onLargeTraffic() {
        if (DebugConfig.isDebug()) {
            android.util.Log.w(LogConstants.TAG, "large traffic");
        }
    }

    public static DebugReporter getReporter() {
        return getInstance();
    }

    public static DebugReporter getInstance() {
        return DebugConfig.isDebug() ? INSTANCE : null;
    }
}
