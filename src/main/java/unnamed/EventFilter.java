package unnamed;

import org.json.JSONObject;

/** Decides whether an event is taken care of (true) before it goes on. */
public interface EventFilter {
    boolean handle(String eventName, JSONObject json);
}
