package com.bytedance.apm6.ee.cc;

/** Stand-in for the APM SDK's performance-record categories (com.bytedance.apm6.ee.cc.a): the three that are used. */
public final class a {
    public enum a_2 {
        a, b, c
    }
}
