package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** The monitoring core's worker thread: delayed tasks and a periodic tick for its registered parts. */
public final class ThreadPool {
    /** Milliseconds between two ticks. */
    public static final long TICK = 30000L;
    private static final ThreadPool INSTANCE = new ThreadPool();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "apm-worker");
        t.setDaemon(true);
        return t;
    });
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private ScheduledFuture<?> ticker;

    public interface Callback {
        void onTimer(long now);
    }

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public void schedule(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Calls the callback at once and then at every tick. */
    public synchronized void register(Callback callback) {
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        if (ticker == null) {
            ticker = executor.scheduleWithFixedDelay(() -> {
                for (Callback c : callbacks) {
                    c.onTimer(System.currentTimeMillis());
                }
            }, 0L, TICK, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void unregister(Callback callback) {
        callbacks.remove(callback);
    }
}
