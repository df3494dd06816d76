package com.bytedance.apm.agent.instrumentation.ff;

import org.json.JSONObject;

/**
 * Stand-in for the APM SDK's network instrumentation: the record of one traced request (its state, kept in
 * {@link #leiting}) that the traced connection fills and hands to its reporter.
 */
public class a {
    public final State leiting = new State();

    /** Whether the request has been reported (it is then complete). */
    public boolean leiting() {
        return leiting.complete;
    }

    /** The bytes received. */
    public void laoying(long bytes) {
        leiting.bytesReceived = bytes;
    }

    /** The request's method. */
    public void huojian(String method) {
        leiting.method = method;
    }

    /** The bytes sent. */
    public void huren(long bytes) {
        leiting.bytesSent = bytes;
    }

    public static final class State {
        public JSONObject extras;
        public final Timing timing = new Timing();
        public String url;
        public String method;
        public int statusCode;
        public long startTime;
        public long bytesSent;
        public long bytesReceived;
        public Exception error;
        public boolean complete;
    }

    public static final class Timing {
        public boolean proxied;
    }
}
