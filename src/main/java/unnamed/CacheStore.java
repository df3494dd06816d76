package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** String values kept in the app's preferences, read through an in-memory copy. */
public final class CacheStore {
    static final Map<String, String> MEMORY = new ConcurrentHashMap<>();
    private final SharedPreferences preferences;

    private CacheStore(Context context) {
        preferences = context.getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    public static CacheStore of(Context context) {
        return new CacheStore(context);
    }

    public String get(String key, String defaultValue) {
        String value = MEMORY.get(key);
        if (value == null) {
            value = preferences.getString(key, null);
            if (value != null) {
                MEMORY.put(key, value);
            }
        }
        return value != null ? value : defaultValue;
    }

    public void put(String key, String value) {
        if (value == null) {
            MEMORY.remove(key);
        } else {
            MEMORY.put(key, value);
        }
        preferences.edit().putString(key, value).apply();
    }
}
