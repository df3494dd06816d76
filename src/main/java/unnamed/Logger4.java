package unnamed;

import android.util.Log;

/** Log output of the memory monitor: a format and its arguments. */
public final class Logger4 {
    private static final String TAG = StringDecoder.decode("");

    private Logger4() {
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void logError(Throwable error, String format, Object... args) {
        Log.e(TAG, format(format, args), error);
    }

    private static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
