package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** Log output of the event gate. */
public final class EventLogger {
    public static final Companion Companion = new Companion();
    private static final EventLogger INSTANCE = new EventLogger();

    public static final class Companion {
        public EventLogger getInstance() {
            return INSTANCE;
        }
    }

    public void log(String msg, Throwable t) {
        Log.d(LogConstants.TAG, msg, t);
    }

    /** Logs the record with the time it was stamped. */
    public void recordStamp(String msg, JSONObject record) {
        Log.d(LogConstants.TAG, msg + " " + System.currentTimeMillis() + " " + record);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
