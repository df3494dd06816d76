package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A reported event: its name, its data (a URL or key) and extras. */
public final class ReportEvent implements AdPayload {
    public final String name;
    public final String data;
    public final JSONObject extra;

    public ReportEvent(String name, String data, JSONObject extra) {
        this.name = name;
        this.data = data;
        this.extra = extra == null ? new JSONObject() : extra;
    }

    /** The event as JSON: its data under the event's name. */
    public JSONObject toJsonObject() {
        try {
            return new JSONObject().put(name == null ? "" : name, data);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public JSONObject toJson() {
        return toJsonObject();
    }

    @Override
    public String getTypeName() {
        return name;
    }
}
