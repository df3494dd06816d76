package unnamed;

/** Where Logger3 writes. */
public interface LogSink {
    void debug(String message);

    void debug(String message, Throwable t);

    void info(String message);

    void warn(String message, Throwable t);

    void error(String message, Throwable t);
}
