package unnamed;

import android.util.Log;

/** Reports the monitoring core's own faults to the log. */
public final class ErrorReporter {
    public static final Companion Companion = new Companion();
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public void report(String message) {
        Log.w(LogConstants.TAG, message);
    }

    public static final class Companion {
        public ErrorReporter getInstance() {
            return INSTANCE;
        }
    }
}
