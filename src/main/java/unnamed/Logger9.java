package unnamed;

import android.util.Log;

/** Warnings of the sample counters. */
public final class Logger9 {
    public static void warn(String msg) {
        Log.w(LogConstants.TAG, msg);
    }
}
