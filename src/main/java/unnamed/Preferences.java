package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The ad SDK's settings kept on the device. */
public final class Preferences {

    private static Preferences instance;

    private final SharedPreferences prefs;

    private Preferences(Context context) {
        prefs = context.getSharedPreferences("ad_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences(ActivityTracker.getContext());
        }
        return instance;
    }

    /** Whether the user limited the ads' tracking. */
    public boolean isLimited() {
        return prefs.getBoolean("limited", false);
    }
}
