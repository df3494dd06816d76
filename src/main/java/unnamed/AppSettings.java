package unnamed;

import android.content.Context;

/** The ad SDK's settings as the host gives them. */
public final class AppSettings {

    private AppSettings() {
    }

    /** The host's choices about ad positions. */
    public static final class Params {
        private boolean positionRequestEnabled = true;
        private boolean deferPositionRequest;

        /** Whether the ad positions are asked from the server. */
        public boolean isPositionRequestEnabled() {
            return positionRequestEnabled;
        }

        /** Whether that waits for a later refresh. */
        public boolean isDeferPositionRequest() {
            return deferPositionRequest;
        }
    }

    private static final Params params = new Params();

    public static Params getParams() {
        return params;
    }

    /** Whether the SDK has its host. */
    public static boolean isReady() {
        return ActivityTracker.getContext() != null;
    }

    public static boolean isTestMode() {
        return ActivityTracker.isTestMode();
    }

    public static Context getContext() {
        return ActivityTracker.getContext();
    }

    /** Whether faults are shown as toasts: in debug mode. */
    public static boolean isToastEnabled() {
        return ActivityTracker.isDebugMode();
    }
}
