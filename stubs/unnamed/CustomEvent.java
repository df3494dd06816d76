package unnamed;

import org.json.JSONObject;

/** Stand-in for the AppLog SDK's event that the app names (stubs/, see README): its name and parameters. */
public class CustomEvent extends Event {

    public final String eventName;
    private final JSONObject params;

    public CustomEvent(String eventName, JSONObject params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public JSONObject toJson() {
        return params;
    }
}
