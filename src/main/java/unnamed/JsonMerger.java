package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Copies of JSON objects, so that a record keeps what it held when it was made. */
public final class JsonMerger {
    /** Copies every key of {@code from} into {@code into} and answers {@code into}. */
    public static JSONObject merge(JSONObject into, JSONObject from) {
        try {
            com.bytedance.apm.util.g.juejin(into, from);
        } catch (JSONException ignored) {
        }
        return into;
    }

    public static String getString(JSONObject json, String key) {
        return json.optString(key, null);
    }

    public static long getLong(JSONObject json, String key) {
        return json.optLong(key);
    }

    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    public static boolean isEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    public static JSONObject merge(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return json;
        }
    }
}
