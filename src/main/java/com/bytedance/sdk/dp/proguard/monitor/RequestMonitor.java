package com.bytedance.sdk.dp.proguard.monitor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the feed requests that the SDK starts.
 */
public class RequestMonitor {
    private static final RequestMonitor INSTANCE = new RequestMonitor();
    private final AtomicInteger started = new AtomicInteger();

    public static RequestMonitor getInstance() {
        return INSTANCE;
    }

    public void onRequestStart() {
        started.incrementAndGet();
    }
}
