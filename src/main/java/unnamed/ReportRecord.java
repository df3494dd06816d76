package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A task report waiting for the event settings: its task name, data and send count. */
public final class ReportRecord implements JsonRecord2 {
    public final String taskName;
    private final JSONObject data;
    private int retryCount;

    public ReportRecord(String taskName, JSONObject data) {
        this.taskName = taskName;
        this.data = data;
    }

    public void incrementRetryCount() {
        retryCount++;
    }

    @Override
    public String getName() {
        return taskName;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = data == null ? new JSONObject() : data;
        try {
            json.put(StringDecoder.decode(""), retryCount);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
