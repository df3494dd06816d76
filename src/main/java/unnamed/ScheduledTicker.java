package unnamed;

import android.os.Handler;

/** Runs a task after a delay and then at a period on the monitoring worker, until it is cancelled. */
public final class ScheduledTicker {
    private final Handler handler = new Handler(ThreadPool.getInstance().getLooper());
    private Runnable tick;
    private long periodMs;

    public synchronized void schedule(final Runnable task, long delayMs, long periodMs) {
        cancel();
        this.periodMs = periodMs;
        tick = new Runnable() {
            @Override
            public void run() {
                task.run();
                handler.postDelayed(this, ScheduledTicker.this.periodMs);
            }
        };
        handler.postDelayed(tick, delayMs);
    }

    /** Holds the next tick back: it comes a full period from now. */
    public synchronized void pause() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, periodMs);
        }
    }

    public synchronized void cancel() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
