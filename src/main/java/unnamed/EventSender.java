package unnamed;

import org.json.JSONObject;

/** Sends an app-log event into the monitoring pipeline under its name. */
public final class EventSender {
    public static void send(long start, long end, String name, String category, String extra, int type,
                            JSONObject json) {
        EventDispatcher.submitEvent(name, json);
    }

    public static void send(String name, JSONObject json) {
        EventDispatcher.submitEvent(name, json);
    }
}
