package unnamed;

import android.util.Log;

/** The log of the push glue and of the crash runtime. */
public final class Logger {

    private static final String TAG = "Push";

    public Logger(android.content.Context context) {
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
