package unnamed;

import org.json.JSONObject;

/** A record of the monitoring pipeline: its kind, its JSON and whether it is to be sent. */
public interface JsonRecord2 {
    JSONObject toJson();

    /** The record's kind; the same value as {@link #getType()}. */
    default String getName() {
        return getType();
    }

    default String getType() {
        return getName();
    }

    default JSONObject getJson() {
        return toJson();
    }

    default boolean isValid() {
        return true;
    }

    default boolean shouldSend() {
        return isValid();
    }
}
