package com.bytedance.sdk.dp.core.business.view;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click in a short time: a quick second click is dropped.
 */
public class SafeClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL) {
            return;
        }
        lastClick = now;
        onSafeClick();
    }

    public void onSafeClick() {
    }
}
