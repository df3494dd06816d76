package unnamed;

import android.util.Log;

/** The notification glue's log. */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
