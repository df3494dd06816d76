package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** The memory monitor's worker and its scheduler of periodic checks. */
public final class TaskRunner2 {
    private static final ThreadFactory daemons = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "TaskRunner2");
            thread.setDaemon(true);
            return thread;
        }
    };
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(daemons);
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(daemons);

    private TaskRunner2() {
    }
}
