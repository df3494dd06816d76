package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The values a command record is written to and read back from. */
public class SettingsStore {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    public void putStringList(String key, ArrayList<String> value) {
        values.put(key, value == null ? null : new ArrayList<>(value));
    }

    @SuppressWarnings("unchecked")
    public ArrayList<String> getStringList(String key) {
        Object v = values.get(key);
        return v instanceof ArrayList ? new ArrayList<>((ArrayList<String>) v) : null;
    }
}
