package unnamed;

/** The debug view of the uploads: there is one only while the core runs in debug mode. */
public final class DebugReporter {
    private static final DebugReporter INSTANCE = new DebugReporter();

    public static DebugReporter getReporter() {
        return getInstance();
    }

    public static DebugReporter getInstance() {
        return DebugConfig.isDebug() ? INSTANCE : null;
    }
}
