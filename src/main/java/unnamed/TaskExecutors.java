package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One worker thread per name, for the tasks of the event pipeline. */
public final class TaskExecutors {
    private static final Map<String, TaskExecutors> EXECUTORS = new ConcurrentHashMap<>();
    public static final TaskExecutors background = get("background");
    private final ExecutorService executor;

    private TaskExecutors(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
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
        executor.execute(task);
    }
}
