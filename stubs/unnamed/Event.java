package unnamed;

import org.json.JSONObject;

/** Stand-in for the AppLog SDK's event as it is queued for upload (stubs/, see README). */
public abstract class Event implements EmptyMarker3 {
    public abstract JSONObject toJson();
}
