package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Long values kept in one named preferences file. */
public class LongStore {

    private final SharedPreferences prefs;

    public LongStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long read(String key) {
        return prefs.getLong(key, 0L);
    }

    public void write(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public int get(String key) {
        return (int) read(key);
    }

    public void put(String key, int value) {
        write(key, value);
    }
}
