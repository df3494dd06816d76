/*
 * Wraps one process-wide SharedPreferences file behind typed getters and setters that fall back to
 * defaults when no storage is available. The single instance is built when getInstance first loads
 * the holder class. Its constructor picks device-protected or application storage and opens the
 * file. getPreferences returns the cached file or, failing that, tries to open it under a lock.
 * openPreferences lets subclasses switch to another file, which every accessor then uses.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceStore {
    private static final String PREFS_NAME = StringDecoder.decode("");
    private static final String KEY_FLAG = StringDecoder.decode("");
    private static final String KEY_STATE = StringDecoder.decode("");
    private static final String KEY_NAME = StringDecoder.decode("");
    private static final String KEY_PATH = StringDecoder.decode("");
    private SharedPreferences preferences;
    protected Context context;
    /**
     * Guards the writes to the preferences field made by openPreferences and getPreferences.
     */
    private Object lock = new Object();

    public static class InstanceHolder {
        private InstanceHolder() {

        }

        /**
         * JVM class initialization runs this once, on first access to InstanceHolder, so
         * concurrent first calls to getInstance share one object.
         */
        public static PreferenceStore instance = new PreferenceStore();
    }

    public static PreferenceStore getInstance() {
        return InstanceHolder.instance;
    }

    protected PreferenceStore() {
        // If the environment has no context yet, both context and preferences stay null. Every
        // getter then returns its default and every setter does nothing.
        Context appContext = AppEnvironment.getInstance().getContext();
        if (appContext != null) {
            context = createStorageContext(appContext);
        }

        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE; the same mode is used wherever this class opens a
            // file.
            preferences = context.getSharedPreferences(PREFS_NAME, 0);
        }
    }

    private SharedPreferences getPreferences() {
        if (preferences != null) {
            return preferences;
        } else {
            // Checks for null again inside the lock so that only one thread opens the file. With
            // no context, this still returns null.
            synchronized (lock) {
                if (preferences == null && context != null) {
                    preferences = context.getSharedPreferences(PREFS_NAME, 0);
                    return preferences;
                }
                return preferences;
            }
        }
    }

    private Context createStorageContext(Context context) {
        boolean d = StorageMode.useDeviceStorage();
        DebugLog.debug(StringDecoder.decode("") + d);
        // Device-protected storage needs API 24. Below that, or when the mode is off, the
        // application context is used.
        if (d && Build.VERSION.SDK_INT >= 24) {
            return context.createDeviceProtectedStorageContext();
        }
        return context.getApplicationContext();
    }

    /** Uses the named preferences of the context from now on. */
    protected final void openPreferences(Context context, String name) {
        synchronized (lock) {
            preferences = context.getSharedPreferences(name, 0);
        }
    }

    protected final String readString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = getPreferences();
        return sharedPreferences == null ? defaultValue : sharedPreferences.getString(key, defaultValue);
    }

    public boolean getFlag() {
        boolean b = false;
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            b = sharedPreferences.getBoolean(KEY_FLAG, false);
        }
        return b;
    }

    public void setFlag(boolean flag) {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            // commit writes synchronously and blocks the caller until the write finishes; its
            // boolean result is ignored here.
            sharedPreferences.edit().putBoolean(KEY_FLAG, flag).commit();
        }
    }

    public String getPath() {
        String path = StringDecoder.decode("");
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            path = sharedPreferences.getString(KEY_PATH, StringDecoder.decode(""));
        }
        return path;
    }

    public void setPath(String p) {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(KEY_PATH, p).commit();
        }
    }

    public String getName() {
        // Returns an empty string both when the key is absent and when storage is missing, so
        // callers cannot tell the two cases apart.
        String path = "";
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            path = sharedPreferences.getString(KEY_NAME, "");
        }
        return path;
    }

    public void setName(String kName) {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(KEY_NAME, kName).commit();
        }
    }

    public int getInt(String n, int defaultValue) {
        int v = defaultValue;
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            v = sharedPreferences.getInt(n, defaultValue);
        }
        return v;
    }

    public void putInt(String n, int v) {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(n, v);
            // apply updates memory at once and writes to disk in the background, unlike the commit
            // calls used by the string and flag setters.
            editor.apply();
        }
    }

    public int getIntOrZero(String n) {
        int v = 0;
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            v = sharedPreferences.getInt(n, 0);
        }
        return v;
    }

    public long getLong(String n, long defaultValue) {
        long v = defaultValue;
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            v = sharedPreferences.getLong(n, defaultValue);
        }
        return v;
    }

    public long getLong(String n) {
        // Constants.DEFAULT_LONG_VALUE is returned when the key is not stored or storage is
        // missing.
        long v = Constants.DEFAULT_LONG_VALUE;
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            v = sharedPreferences.getLong(n, Constants.DEFAULT_LONG_VALUE);
        }
        return v;
    }

    public void setLong(String n, long v) {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(n, v);
            editor.apply();
        }
    }

    public void resetState() {
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            // Overwrites the state key with a decoded value instead of removing it, so getState
            // afterwards returns that value, not its own empty default.
            sharedPreferences.edit().putString(KEY_STATE, StringDecoder.decode("")).commit();
        }
    }

    public String getState() {
        String path = "";
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences != null) {
            path = sharedPreferences.getString(KEY_STATE, "");
        }
        return path;
    }

}
