package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the main looper's messages for the lag monitor: each dispatch opens a sample, the monitor's
 * collectors run on a watch thread once the dispatch lasts past the lag threshold (the first) and the
 * stack threshold (the others), and the dispatch's end closes the sample with the monitor's check.
 */
public final class LooperWatcher implements Printer {
    private final LagMonitor monitor;
    private final List<Runnable> tasks = new CopyOnWriteArrayList<>();
    private Handler watchHandler;
    private volatile boolean started;

    public LooperWatcher(LagMonitor monitor) {
        this.monitor = monitor;
        monitor.looperWatcher = this;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        HandlerThread thread = new HandlerThread("LooperWatcher");
        thread.start();
        watchHandler = new Handler(thread.getLooper());
        addTask(monitor.stackCollector);
        addTask(monitor.snapshotCollector);
        Looper.getMainLooper().setMessageLogging(this);
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void addTask(Runnable task) {
        if (!tasks.contains(task)) {
            tasks.add(task);
        }
    }

    @Override
    public void println(String line) {
        if (line.startsWith(">>>>>")) {
            monitor.sample = new LagSample(SystemClock.uptimeMillis());
            long delay = monitor.lagThreshold;
            for (Runnable task : tasks) {
                watchHandler.postDelayed(task, delay);
                delay = monitor.stackThreshold;
            }
        } else if (line.startsWith("<<<<<")) {
            watchHandler.removeCallbacksAndMessages(null);
            LagSample sample = monitor.sample;
            if (sample != null && SystemClock.uptimeMillis() - sample.uptimeStart > monitor.lagThreshold) {
                sample.statLine = ProcessUtil.readStat();
            }
            monitor.checkLag(!FeatureFlags.isBackgroundOrPaused());
        }
    }
}
