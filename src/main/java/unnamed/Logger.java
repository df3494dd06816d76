package unnamed;

import android.util.Log;
import java.io.PrintWriter;
import java.io.StringWriter;

/** Static logging of the library-style classes, the push glue and the crash runtime onto Android's log. */
public final class Logger {
    private static final String TAG = "unnamed";

    public Logger(android.content.Context context) {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static String stackTraceOf(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
