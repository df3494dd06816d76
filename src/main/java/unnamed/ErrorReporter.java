package unnamed;

import android.util.Log;

/**
 * Reports an error that the monitors caught and went on after. Callers reach the one reporter under
 * several names (INSTANCE, instance, Companion, holder; get, getReporter, getInstance).
 */
public final class ErrorReporter {
    private static final String TAG = StringDecoder.decode("");
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    public static final ErrorReporter instance = INSTANCE;
    public static final ErrorReporter Companion = INSTANCE;
    public static final ErrorReporter holder = INSTANCE;

    private ErrorReporter() {
    }

    public static ErrorReporter get() {
        return INSTANCE;
    }

    public ErrorReporter getReporter() {
        return this;
    }

    public ErrorReporter getInstance() {
        return this;
    }

    public static void report(Throwable error, String message) {
        Log.w(TAG, String.valueOf(message), error);
    }

    public static void report(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
