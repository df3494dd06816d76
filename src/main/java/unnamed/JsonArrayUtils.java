package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Wraps an object in an array; finds the array that an object holds. */
public final class JsonArrayUtils {
    public static JSONArray toJsonArray(JSONObject json) {
        JSONArray array = new JSONArray();
        if (json != null) {
            array.put(json);
        }
        return array;
    }

    /** The first value of the object that is an array, null when it holds none. */
    public static JSONArray findArray(JSONObject json) {
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            Object value = json.opt(keys.next());
            if (value instanceof JSONArray) {
                return (JSONArray) value;
            }
        }
        return null;
    }
}
