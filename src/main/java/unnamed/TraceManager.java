package unnamed;

import com.bytedance.apm.agent.instrumentation.ff.a;

import java.net.HttpURLConnection;

/** Fills the record of a traced request from its connection. */
public final class TraceManager {
    private TraceManager() {
    }

    /** The request's address, method and start. */
    public static void initTrace(a trace, HttpURLConnection connection) {
        trace.leiting.url = String.valueOf(connection.getURL());
        trace.leiting.method = connection.getRequestMethod();
        trace.leiting.startTime = System.currentTimeMillis();
    }

    /** The answer's status, once the connection has one. */
    public static void attachConnection(a trace, HttpURLConnection connection) {
        try {
            trace.leiting.statusCode = connection.getResponseCode();
        } catch (Exception ignored) {
        }
    }

    public static void recordException(a trace, Exception exception) {
        trace.leiting.error = exception;
    }
}
