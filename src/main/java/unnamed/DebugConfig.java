package unnamed;

/** The debug settings: a version code that replaces the app's own, given as the system property below. */
public final class DebugConfig {

    private DebugConfig() {
    }

    /** The debug version code, null where none is set. */
    public static String getDebugVersion() {
        return System.getProperty("adsdk.debugVersion");
    }
}
