package unnamed;

/** Runs background work of the ad SDK. */
public final class ThreadPool {

    private ThreadPool() {
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }
}
