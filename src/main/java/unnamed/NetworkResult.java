package unnamed;

import org.json.JSONObject;

/** The answer to an upload: its HTTP status (0 when none came) and its JSON body. */
public final class NetworkResult {
    public int statusCode;
    public JSONObject body;
}
