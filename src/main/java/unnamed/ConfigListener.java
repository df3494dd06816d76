package unnamed;

import org.json.JSONObject;

/** Told when the remote settings are ready and whenever they change. */
public interface ConfigListener {
    default void onSettingsUpdated(JSONObject settings, boolean fromCache) {
    }

    default void onStart() {
    }
}
