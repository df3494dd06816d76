package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The monitoring core's worker thread: tasks, delayed tasks and a periodic tick for its registered parts. */
public final class ThreadPool {
    /** Milliseconds between two ticks. */
    public static final long TICK = 30000L;
    /** The usual wait before the next tick, as the record uploader schedules it. */
    public static final long DEFAULT_INTERVAL_MS = TICK;
    private static final ThreadPool INSTANCE = new ThreadPool();

    private final Handler handler;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private boolean ticking;

    public interface Callback {
        void onTimer(long now);
    }

    /** A part that is started once and then told each tick. */
    public interface TickListener extends Callback {
        void onInit();

        void onTick(long now);

        @Override
        default void onTimer(long now) {
            onTick(now);
        }
    }

    private ThreadPool() {
        HandlerThread thread = new HandlerThread("apm-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    public static ThreadPool get() {
        return INSTANCE;
    }

    public Looper getLooper() {
        return handler.getLooper();
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void execute(Runnable task) {
        handler.post(task);
    }

    public void schedule(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Calls the callback at once and then at every tick. */
    public synchronized void register(Callback callback) {
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        if (!ticking) {
            ticking = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (Callback c : callbacks) {
                        c.onTimer(System.currentTimeMillis());
                    }
                    handler.postDelayed(this, TICK);
                }
            });
        }
    }

    /** Runs one extra tick after the delay. */
    public static void scheduleDelayed(long delayMillis) {
        INSTANCE.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (Callback c : INSTANCE.callbacks) {
                    c.onTimer(System.currentTimeMillis());
                }
            }
        }, delayMillis);
    }

    public synchronized void unregister(Callback callback) {
        callbacks.remove(callback);
    }
}
