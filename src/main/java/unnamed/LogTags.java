package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** The ad SDK's trace log. */
public final class LogTags {

    public static final String TAG = "AdPosition";

    private LogTags() {
    }

    public static void reportTiming(RequestTimer timer) {
        Log.d(TAG, "request " + timer.resultCode + " in " + (timer.endTime - timer.startTime) + " ms");
    }

    public static void trace(String name, JSONObject data) {
        Log.d("AdTrace", name + " " + data);
    }

    public static void record(LogRecord record) {
        Log.d("AdTrace", record.tag + " " + record.key + "=" + record.value);
    }
}
