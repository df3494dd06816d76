package unnamed;

import android.util.Log;

/** The log of the notification glue and the lag monitor's error output. */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void printError(Throwable t, String message) {
        Log.e(LogConstants.TAG, message, t);
    }
}
