package unnamed;

import org.json.JSONObject;

/** The query parameters of an AppLog request. */
public class QueryParams {

    private final JSONObject params;

    public QueryParams(JSONObject params) {
        this.params = params;
    }

    public JSONObject toJson() {
        return params;
    }
}
