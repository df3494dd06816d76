package com.bytedance.sdk.dp.proguard.adcache;

/**
 * The draw feed's ad timing: how long a page waits for its first ad, and the feed's play timer.
 */
public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    private static final long PRELOAD_DELAY = 1000;
    private long timerStart = -1;

    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public boolean isTimerRunning() {
        return timerStart >= 0;
    }

    public void startTimer(long now) {
        timerStart = now;
    }

    public void stopTimer() {
        timerStart = -1;
    }

    /** How long (ms) the feed holds a page for its first ad to arrive. */
    public long getPreloadDelay() {
        return PRELOAD_DELAY;
    }
}
