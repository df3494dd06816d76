package unnamed;

/** Stand-in for the ad SDK's executor of ad tasks (stubs/, see README): they run off the main thread. */
public final class AdExecutor {

    private AdExecutor() {
    }

    public static void execute(Runnable task) {
        TaskExecutor.execute(task);
    }
}
