package unnamed;

import android.util.Log;

/** Reports the monitoring core's own faults to the log. */
public final class ErrorReporter {
    public static final Companion Companion = new Companion();
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public void report(String message) {
        Log.w(LogConstants.TAG, message);
    }

    /** A fault with its exception. */
    public void report(Throwable error, String message) {
        Log.w(LogConstants.TAG, message, error);
    }

    /** The reporter, for the callers that reach it through {@code instance.get()}. */
    public static final Holder instance = new Holder();

    public static final class Holder {
        public ErrorReporter get() {
            return INSTANCE;
        }
    }

    public static final class Companion {
        public ErrorReporter getInstance() {
            return INSTANCE;
        }
    }
}
