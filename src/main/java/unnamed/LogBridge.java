package unnamed;

/**
 * Static front for an installable logger. Calls are dropped while no logger is set.
 */
public class LogBridge {

    private static Logger iLogger;

    /**
     * Receives the calls forwarded by {@link LogBridge}.
     */
    public interface Logger {

        void warn(String tag, String msg, Object... args);

        void info(String tag, String msg, Object... args);

        void debug(String tag, String msg, Object... args);

        void verbose(String tag, String msg, Object... args);

        void logWithCause(String tag, Throwable t, String msg, Object... args);
    }

    public static void warn(String tag, String msg, Object... args) {
        final Logger logger = iLogger;
        if (logger != null)
            logger.warn(tag, msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        final Logger logger = iLogger;
        if (logger != null)
            logger.info(tag, msg, args);
    }

    public static void error(String tag, Throwable t, String msg,
            Object... args) {
        final Logger logger = iLogger;
        if (logger != null)
            logger.logWithCause(tag, t, msg, args);
    }

    /**
     * Installs the logger that receives all later calls; null disables logging.
     */
    public static void setLogger(Logger logger) {
        iLogger = logger;
    }

    public static void debug(String tag, String msg, Object... args) {
        final Logger logger = iLogger;
        if (logger != null)
            logger.debug(tag, msg, args);
    }

    public static void verbose(String tag, String msg, Object... args) {
        final Logger logger = iLogger;
        if (logger != null)
            logger.verbose(tag, msg, args);
    }
}
