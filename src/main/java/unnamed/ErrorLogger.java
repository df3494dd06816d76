package unnamed;

import android.util.Log;

/** Logs an error with what the monitor saw (e.g. the main stack of a lag). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
