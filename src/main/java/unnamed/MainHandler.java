package unnamed;

/** Runs work on the main thread, through {@link MainThreadPoster}. */
public final class MainHandler {

    private MainHandler() {
    }

    public static void post(Runnable task) {
        MainThreadPoster.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MainThreadPoster.postDelayed(task, delayMillis);
    }

    public static void postIdle(Runnable task) {
        MainThreadPoster.postIdle(task);
    }
}
