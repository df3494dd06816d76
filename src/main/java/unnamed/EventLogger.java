package unnamed;

import android.util.Log;

/** Log output of the event gate. */
public final class EventLogger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
