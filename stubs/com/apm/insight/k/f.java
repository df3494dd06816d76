package com.apm.insight.k;

/** Stand-in for the crash SDK's network helper: only its kinds of network (`b`), under the SDK's own names. */
public final class f {
    public enum b { a, b, c, d, e, f, g }
}
