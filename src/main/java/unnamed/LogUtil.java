package unnamed;

import android.util.Log;

/** Error output of the lag monitor. */
public final class LogUtil {
    public static void printError(Throwable t, String message) {
        Log.e(LogConstants.TAG, message, t);
    }
}
