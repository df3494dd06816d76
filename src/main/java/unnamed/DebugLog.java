/*
 * Static logging helpers that write to the Android log only while AppConfig reports debug mode and
 * do nothing otherwise; the tag and some fixed message parts come from EncodedStrings.decode.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
    /**
     * String.valueOf turns a null value into the text "null" instead of failing.
     */
    public static void info(Object value) {
        if (AppConfig.get().isDebugMode()) {
            Log.i(EncodedStrings.decode(""), String.valueOf(value));
        }
    }

    public static void warnMessage(String message) {
        if (AppConfig.get().isDebugMode()) {
            Log.w(EncodedStrings.decode(""), message);
        }
    }

    /**
     * Message and detail are joined with one space; the throwable is attached to the Log.e entry.
     */
    public static void errorWithDetail(String message, Object detail, Throwable throwable) {
        if (AppConfig.get().isDebugMode()) {
            Log.e(EncodedStrings.decode(""), message + " " + detail, throwable);
        }
    }

    public static void infoPair(String label, Object value) {
        if (AppConfig.get().isDebugMode()) {
            Log.i(EncodedStrings.decode(""), label + " " + value);
        }
    }

    public static void warnThrowable(Throwable throwable) {
        if (AppConfig.get().isDebugMode()) {
            // The message is a decoded constant, so only the throwable varies between calls.
            Log.w(EncodedStrings.decode(""), EncodedStrings.decode(""), throwable);
        }
    }

    public static void debug(Object value) {
        if (AppConfig.get().isDebugMode()) {
            Log.d(EncodedStrings.decode(""), String.valueOf(value));
        }
    }

    public static void errorThrowable(Throwable throwable) {
        if (AppConfig.get().isDebugMode()) {
            Log.e(EncodedStrings.decode(""), EncodedStrings.decode(""), throwable);
        }
    }

    /**
     * The decoded suffix is appended straight after the message, with no separator added here.
     */
    public static void errorWithSuffix(String message, Throwable throwable) {
        if (AppConfig.get().isDebugMode()) {
            Log.e(EncodedStrings.decode(""), message + EncodedStrings.decode(""), throwable);
        }
    }
}
