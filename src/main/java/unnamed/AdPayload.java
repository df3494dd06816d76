package unnamed;

import org.json.JSONObject;

/** A monitoring record handed to the event handlers: its JSON, kind and whether it is to be kept. */
public interface AdPayload {
    JSONObject toJson();

    default boolean isValid() {
        return true;
    }

    default String getTypeName() {
        return "";
    }

    default String getEventType() {
        return getTypeName();
    }

    default boolean isEnabled() {
        return true;
    }
}
