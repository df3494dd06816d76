package unnamed;

import org.json.JSONObject;

/** Told of each reported event: its data and extras. */
public interface EventListener2 {
    void onEvent(String data, JSONObject extra);
}
