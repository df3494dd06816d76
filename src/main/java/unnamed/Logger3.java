/*
 * Static facade that forwards every log call to one replaceable LogSink, starting as a
 * DefaultLogSink. setSink switches the target for all later calls, and a null sink makes those
 * calls throw NullPointerException.
 */
package unnamed;

public class Logger3 {
    private static LogSink sink = new DefaultLogSink();

    public static void setSink(LogSink s) {
        sink = s;
    }

    public static void debug(String message) {
        sink.debug(message);
    }

    public static void debugWithThrowable(String message, Throwable t) {
        sink.debug(message, t);
    }

    public static void info(String message) {
        sink.info(message);
    }

    public static void warnWithThrowable(String message, Throwable t) {
        sink.warn(message, t);
    }

    public static void error(String message, Throwable t) {
        sink.error(message, t);
    }
}
