package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** The logger of the diagnostics: a message with its tags, error and arguments. */
public final class DiagnosticLoggers {
    private static final DiagnosticLoggers LOGGER = new DiagnosticLoggers();

    public static DiagnosticLoggers logger() {
        return LOGGER;
    }

    public void log(List<String> tags, String message, Throwable error, Object[] args) {
        Log.w(String.valueOf(tags), message + " " + Arrays.toString(args), error);
    }
}
