package unnamed;

import org.json.JSONObject;

/** A monitor event built for the APM agent: its name, payload and whether it is sent at once. */
public final class EventFactory {
    public final String eventName;
    public final JSONObject payload;
    public final boolean immediate;

    private EventFactory(Builder builder) {
        this.eventName = builder.eventName;
        this.payload = builder.payload;
        this.immediate = builder.immediate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String eventName;
        public JSONObject payload;
        public boolean immediate;

        public EventFactory build() {
            return new EventFactory(this);
        }
    }
}
