package unnamed;

import android.util.Log;

/** Log output of the CPU statistics. */
public final class StatsLog {
    private static final String TAG = StringDecoder.decode("");

    private StatsLog() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
