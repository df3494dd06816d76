package unnamed;

import org.json.JSONObject;

/** Stand-in for the AppLog SDK's event of the upload's header fields (stubs/, see README). */
public class HeaderEvent extends Event {

    private final JSONObject header;

    public HeaderEvent(JSONObject header) {
        this.header = header;
    }

    @Override
    public JSONObject toJson() {
        return header;
    }
}
