package unnamed;

import android.content.Context;

/** The ad SDK's settings as the host gives them. */
public final class AppSettings {

    private AppSettings() {
    }

    public static Context getContext() {
        return ActivityTracker.getContext();
    }

    /** Whether faults are shown as toasts: in debug mode. */
    public static boolean isToastEnabled() {
        return ActivityTracker.isDebugMode();
    }
}
