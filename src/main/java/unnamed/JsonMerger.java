package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Copies of JSON objects, so that a record keeps what it held when it was made. */
public final class JsonMerger {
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
