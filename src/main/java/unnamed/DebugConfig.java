package unnamed;

import android.app.Application;

/** Debug switches of the monitoring core and the Application it runs in. */
public final class DebugConfig {
    private static volatile boolean debug;
    private static volatile boolean background;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isEnabled() {
        return debug;
    }

    public static boolean isLogEnabled() {
        return debug;
    }

    public static void onBackgroundChanged(boolean inBackground) {
        background = inBackground;
    }

    /** Nothing to load: the switches start off and FeatureFlags.init hands over the Application. */
    public static void ensureInitialized() {
    }

    /** A version code that replaces the app's own, given as the system property below; null where none is set. */
    public static String getDebugVersion() {
        return System.getProperty("adsdk.debugVersion");
    }

    public static Application getContext() {
        return (Application) FeatureFlags.getAppContext();
    }
}
