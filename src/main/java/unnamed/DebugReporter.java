package unnamed;

/** The debug view of the uploads: there is one only while the core runs in debug mode. */
public final class DebugReporter {
    private static final DebugReporter INSTANCE = new DebugReporter();

    /** Nothing is held back for the debug view: there is nothing to write out. */
    public static void flush() {
    }

    public static DebugReporter getReporter() {
        return getInstance();
    }

    public static DebugReporter getInstance() {
        return DebugConfig.isDebug() ? INSTANCE : null;
    }
}
