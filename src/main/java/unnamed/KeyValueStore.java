package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Named stores of values on the device. */
public final class KeyValueStore {

    private final SharedPreferences prefs;

    private KeyValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static KeyValueStore getStore(String name) {
        return new KeyValueStore(ActivityTracker.getContext().getSharedPreferences("kv_" + name, Context.MODE_PRIVATE));
    }

    public long decodeLong(String key) {
        return prefs.getLong(key, 0L);
    }
}
