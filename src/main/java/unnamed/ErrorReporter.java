package unnamed;

import android.util.Log;

/** Reports the monitoring core's own faults to the log. */
public final class ErrorReporter {
    public static final Companion Companion = new Companion();
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    /** The reporter, for the callers that reach it through {@code instance.get()} or {@code instance.getReporter()}. */
    public static final Holder instance = new Holder();
    private final Reporter reporter = new Reporter();

    public void report(String message) {
        Log.w(LogConstants.TAG, message);
    }

    public static void report(Throwable t, String message) {
        Log.w(LogConstants.TAG, message, t);
    }

    public static ErrorReporter get() {
        return INSTANCE;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public static final class Reporter {
        public void report(Throwable t, String message) {
            ErrorReporter.report(t, message);
        }
    }

    public static final class Holder {
        public ErrorReporter get() {
            return INSTANCE;
        }

        public Reporter getReporter() {
            return INSTANCE.getReporter();
        }
    }

    public static final class Companion {
        public ErrorReporter getInstance() {
            return INSTANCE;
        }
    }
}
