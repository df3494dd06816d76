package unnamed;

import org.json.JSONObject;

/** Stand-in for the AppLog SDK's filter of events (stubs/, see README): whether an event goes on. */
public interface EventFilter {
    boolean handle(String eventName, JSONObject json);
}
