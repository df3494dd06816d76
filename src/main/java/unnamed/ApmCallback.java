package unnamed;

import org.json.JSONObject;

/** Told of the APM data that is collected and of the server's answers to uploads. */
public interface ApmCallback {
    default void onData(JSONObject data) {
    }

    default void onResponse(JSONObject response) {
    }
}
