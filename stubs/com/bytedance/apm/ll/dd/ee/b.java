package com.bytedance.apm.ll.dd.ee;

/** Stand-in for the APM SDK's time units (com.bytedance.apm.ll.dd.ee.b): a() is a unit's length in nanoseconds. */
public enum b {
    a(1L), b(1000000L), c(1000L);

    private final long nanos;

    b(long nanos) {
        this.nanos = nanos;
    }

    public long a() {
        return nanos;
    }
}
