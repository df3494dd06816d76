package unnamed;

/** A task of the pipeline's executors: run once, or after a delay and then at an interval (ms) while it is scheduled. */
public abstract class RepeatingTask implements Runnable {
    final long delayMs;
    final long intervalMs;

    public RepeatingTask() {
        this(0L, 0L);
    }

    public RepeatingTask(long delayMs, long intervalMs) {
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }
}
