package unnamed;

import org.json.JSONObject;

/** Told of the notice that an upload answer carries, and of the APM data collected. */
public interface JsonCallback {
    default void onResult(JSONObject notice) {
    }

    default void onData(JSONObject data) {
    }
}
