package com.bytedance.sdk.dp.proguard.adcache;

import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

/**
 * How long the feeds hold their first items back for the first ad (in ms, kept in the SDK's settings), and the
 * timer that the draw feed's auto play runs.
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    private static final String KEY_AD_WAIT_MS = "ad_wait_ms";
    private final SPUtils sp = SpCache.getDefault();
    private long timerStart = -1;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public int getWaitTime() {
        return sp.getInt(KEY_AD_WAIT_MS, 1000);
    }

    public int getPreloadDelay() {
        return getWaitTime();
    }

    public int getDelay() {
        return getWaitTime();
    }

    public int getLoadTimeout() {
        return getWaitTime();
    }

    public boolean isTimerRunning() {
        return timerStart >= 0;
    }

    public void startTimer(long elapsedRealtime) {
        timerStart = elapsedRealtime;
    }

    public void stopTimer() {
        timerStart = -1;
    }
}
