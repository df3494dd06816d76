package com.bytedance.apm6.jj.ff;

/** Stand-in for the APM SDK's executor names (com.bytedance.apm6.jj.ff.c): the keys of its worker threads. */
public final class c {
    public static final String a = "apm-io";
    public static final String d = "apm-sample";
}
