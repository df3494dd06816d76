package com.bytedance.applog.monitor;

/** Stand-in for the AppLog SDK's sampling of its own monitoring (stubs/, see README): every event is sampled. */
public final class MonitorSampling {

    private MonitorSampling() {
    }

    public static boolean isSampling() {
        return true;
    }
}
