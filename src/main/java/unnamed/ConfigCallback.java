package unnamed;

import org.json.JSONObject;

/** Handed the APM settings each time they are loaded or fetched. */
public interface ConfigCallback {
    void onConfig(JSONObject config);
}
