package com.bytedance.sdk.dp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A timer on the main thread: calls back once after a delay, or each time the delay passes; a new start cancels
 * the one before.
 */
public class DelayTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public interface Callback {
        void onTimeUp();
    }

    public static DelayTimer create() {
        return new DelayTimer();
    }

    public void start(final int delayMs, final boolean repeat, final Callback callback) {
        cancel();
        pending = new Runnable() {
            @Override
            public void run() {
                if (repeat) {
                    handler.postDelayed(this, delayMs);
                } else {
                    pending = null;
                }
                callback.onTimeUp();
            }
        };
        handler.postDelayed(pending, delayMs);
    }

    public void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
