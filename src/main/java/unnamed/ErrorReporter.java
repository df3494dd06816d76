package unnamed;

import android.util.Log;

/** Reports the monitoring core's own faults to the log. */
public final class ErrorReporter {
    public static final Companion Companion = new Companion();
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public static final ErrorReporter instance = INSTANCE;
    private final Reporter reporter = new Reporter();

    public void report(String message) {
        Log.w(LogConstants.TAG, message);
    }

    public static void report(Throwable t, String message) {
        Log.w(LogConstants.TAG, message, t);
    }

    public Reporter getReporter() {
        return reporter;
    }

    public static final class Reporter {
        public void report(Throwable t, String message) {
            ErrorReporter.report(t, message);
        }
    }

    public static final class Companion {
        public ErrorReporter getInstance() {
            return INSTANCE;
        }
    }
}
