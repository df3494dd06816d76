package unnamed;

import org.json.JSONObject;

/** Told of the notice that an upload answer carries. */
public interface JsonCallback {
    void onResult(JSONObject notice);
}
