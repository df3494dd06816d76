package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** One worker thread per name, for the tasks of the event pipeline; a repeating task runs at its interval. */
public final class TaskExecutors {
    private static final Map<String, TaskExecutors> EXECUTORS = new ConcurrentHashMap<>();
    public static final TaskExecutors background = get("background");
    private final ScheduledExecutorService executor;
    private final Map<Runnable, Future<?>> scheduled = new ConcurrentHashMap<>();

    private TaskExecutors(String name) {
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    public static TaskExecutors get(String name) {
        return EXECUTORS.computeIfAbsent(name, TaskExecutors::new);
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void execute(Runnable task) {
        if (task instanceof RepeatingTask) {
            schedule((RepeatingTask) task);
        } else {
            executor.execute(task);
        }
    }

    /** Runs the task after its delay, then at its interval if it has one, until it is cancelled. */
    public void schedule(RepeatingTask task) {
        cancel(task);
        scheduled.put(task, task.intervalMs > 0
                ? executor.scheduleWithFixedDelay(task, task.delayMs, task.intervalMs, TimeUnit.MILLISECONDS)
                : executor.schedule(task, task.delayMs, TimeUnit.MILLISECONDS));
    }

    public void cancel(Runnable task) {
        Future<?> future = scheduled.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
