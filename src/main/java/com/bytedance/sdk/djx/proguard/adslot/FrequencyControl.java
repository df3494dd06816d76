package com.bytedance.sdk.djx.proguard.adslot;

import android.os.SystemClock;

/** Keeps the feed from refreshing more often than the limit: a few loads a minute. */
public class FrequencyControl {
    private static final FrequencyControl INSTANCE = new FrequencyControl();
    private static final int MAX_LOADS = 10;
    private static final long WINDOW_MS = 60_000L;
    private final long[] loads = new long[MAX_LOADS];
    private int next;
    private long pausedTime;

    public static FrequencyControl getInstance() {
        return INSTANCE;
    }

    /** How long a page waits for its first ad before it shows without. */
    public long getWaitTime() {
        return 1000L;
    }

    /** Whether the loads of the last minute reached the limit. */
    public synchronized boolean isLimited() {
        long oldest = loads[next];
        return oldest > 0 && SystemClock.elapsedRealtime() - oldest < WINDOW_MS;
    }

    public synchronized void recordLoad() {
        loads[next] = SystemClock.elapsedRealtime();
        next = (next + 1) % MAX_LOADS;
    }

    public synchronized void setPausedTime(long time) {
        pausedTime = time;
    }
}
