package unnamed;

import android.app.ActivityManager;

import org.json.JSONException;
import org.json.JSONObject;

/** The system's memory state as JSON. */
public final class MemoryUtil {
    private MemoryUtil() {
    }

    public static JSONObject toJson(ActivityManager.MemoryInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(""), info.totalMem);
        json.put(StringDecoder.decode(""), info.availMem);
        json.put(StringDecoder.decode(""), info.threshold);
        json.put(StringDecoder.decode(""), info.lowMemory);
        return json;
    }
}
