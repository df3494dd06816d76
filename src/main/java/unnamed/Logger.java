package unnamed;

import android.util.Log;

/** The push glue's log. */
public final class Logger {

    private static final String TAG = "Push";

    private Logger() {
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
