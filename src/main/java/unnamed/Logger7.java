package unnamed;

import android.util.Log;

/** Log output of the config and upload parts. */
public final class Logger7 {
    public static void debug(String tag, String... msgs) {
        Log.d(tag, String.join("", msgs));
    }

    public static void debug(String tag, String msg, Object... details) {
        StringBuilder text = new StringBuilder(msg);
        for (Object detail : details) {
            text.append(' ').append(detail);
        }
        Log.d(tag, text.toString());
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, String detail) {
        Log.e(tag, msg + detail);
    }

    public static void info(String msg) {
        Log.i("Logger7", msg);
    }

    public static void log(String tag, String msg, String detail) {
        Log.i(tag, msg + detail);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
