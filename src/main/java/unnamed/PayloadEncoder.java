package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the records of one kind, grouped by queue session, into an upload body, and names the URLs
 * that this kind is uploaded to: the server that {@link DefaultHosts#BASE_URL_SETTING} names, with the
 * kind's (hidden) path.
 * The body is a JSON object: {"records": [{"session": id, "data": [record, ...]}, ...]}.
 */
public abstract class PayloadEncoder {
    private final String path;

    PayloadEncoder(String path) {
        this.path = path;
    }

    public byte[] encode(HashMap<Long, JSONArray> sessions) {
        JSONArray list = new JSONArray();
        try {
            for (Map.Entry<Long, JSONArray> e : sessions.entrySet()) {
                list.put(new JSONObject().put("session", e.getKey()).put("data", e.getValue()));
            }
            return new JSONObject().put("records", list).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return null;
        }
    }

    public List<String> getWhitelist() {
        return DefaultHosts.at(path);
    }

    /** Plain log records. */
    public static final class DefaultEncoder extends PayloadEncoder {
        public DefaultEncoder() {
            super(StringDecoder.decode(""));
        }
    }

    /** Performance metrics. */
    public static final class MetricsEncoder extends PayloadEncoder {
        public MetricsEncoder() {
            super(StringDecoder.decode(""));
        }
    }

    /** Monitoring events. */
    public static final class EventsPayloadEncoder extends PayloadEncoder {
        public EventsPayloadEncoder() {
            super(StringDecoder.decode(""));
        }
    }
}
