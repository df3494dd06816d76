package com.bytedance.apm6.ee.ee;

/** Stand-in for the APM SDK's kinds of abnormality monitors (com.bytedance.apm6.ee.ee.h); c is the CPU's. */
public enum h {
    a, b, c
}
