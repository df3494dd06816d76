package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/** A ready record for the queue: one JSON object, or an array of them. */
public final class JsonPayload2 implements JsonRecord2 {
    private final Object json;

    public JsonPayload2(JSONObject json) {
        this.json = json;
    }

    public JsonPayload2(JSONArray json) {
        this.json = json;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    /** The object, or the array under the record's name. */
    @Override
    public JSONObject toJson() {
        if (json instanceof JSONObject) {
            return (JSONObject) json;
        }
        try {
            return new JSONObject().put(getName(), json);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
