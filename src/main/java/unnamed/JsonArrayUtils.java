package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** Wraps an object in an array. */
public final class JsonArrayUtils {
    public static JSONArray toJsonArray(JSONObject json) {
        JSONArray array = new JSONArray();
        if (json != null) {
            array.put(json);
        }
        return array;
    }
}
