package com.bytedance.sdk.djx.proguard.monitor;

import android.content.Context;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Times the scenes whose smoothness is watched (a scrolling pager, a visible page). */
public class FpsMonitor {
    private static final Map<String, Long> STARTED = new ConcurrentHashMap<>();

    public static void start(Context context, String scene) {
        STARTED.put(scene, SystemClock.elapsedRealtime());
    }

    /** The milliseconds since the scene started, -1 if it did not. */
    public static long stop(Context context, String scene) {
        Long start = STARTED.remove(scene);
        return start == null ? -1 : SystemClock.elapsedRealtime() - start;
    }
}
