package com.bytedance.apm.agent.instrumentation.dd;

/** Stand-in for the APM SDK's network instrumentation: what a traced stream tells its listener (bytes passed, and the error it met). */
public class c {
    public final long a;
    public final Exception b;

    public c(long a, Exception b) {
        this.a = a;
        this.b = b;
    }
}
