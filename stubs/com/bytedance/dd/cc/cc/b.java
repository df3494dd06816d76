package com.bytedance.dd.cc.cc;

/** Stand-in for the APM SDK's timer kinds (com.bytedance.dd.cc.cc.b): start, stop and the others. */
public enum b {
    a, b, c
}
