package unnamed;

import org.json.JSONObject;

/** An alarm set through the alarm service: its kind, first trigger, repeat interval, intent, and when it was cancelled. */
public final class SessionRecord extends BaseJsonModel {
    /** The alarm's kind (0 and 2 wake the device). */
    public int count;
    public long triggerTime;
    public long interval;
    public String intentInfo;

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject()
                    .put(StringDecoder.decode(""), count)
                    .put(StringDecoder.decode(""), triggerTime)
                    .put(StringDecoder.decode(""), interval)
                    .put(StringDecoder.decode(""), intentInfo)
                    .put(StringDecoder.decode(""), endTime)
                    .put(StringDecoder.decode(""), status)
                    .put(StringDecoder.decode(""), topActivity)
                    .put(StringDecoder.decode(""), threadName)
                    .put(StringDecoder.decode(""), computedValue());
        } catch (Throwable e) {
            return null;
        }
    }
}
