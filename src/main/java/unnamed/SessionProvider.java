package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The session that records belong to, as the extra part of a record. */
public final class SessionProvider {
    private static final SessionProvider INSTANCE = new SessionProvider();

    public static SessionProvider getInstance() {
        return INSTANCE;
    }

    public JSONObject getSessionId() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), FeatureFlags.getSessionId());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
