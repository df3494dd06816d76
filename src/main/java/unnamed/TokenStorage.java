package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device-fingerprint token kept on the device, with the time it was saved, and how long a request
 * waits for a token that is not there yet.
 */
public final class TokenStorage {

    private static final String PREFS = "blackbox_token";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SAVE_TIME = "save_time";
    private static final String KEY_WAIT = "wait";

    private TokenStorage() {
    }

    private static SharedPreferences prefs() {
        return ActivityTracker.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).putLong(KEY_SAVE_TIME, System.currentTimeMillis()).apply();
    }

    public static String getStoredToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public static long getLastSaveTime() {
        return prefs().getLong(KEY_SAVE_TIME, 0L);
    }

    /** Sets how long, in milliseconds, a request waits for a token. */
    public static void setLastCheck(long time) {
        prefs().edit().putLong(KEY_WAIT, time).apply();
    }

    /** How long, in milliseconds, a request waits for a token; 0 where it does not wait. */
    public static long getAccessCount() {
        return prefs().getLong(KEY_WAIT, 0L);
    }
}
