package unnamed;

/** A task of the pipeline's executors. */
public abstract class RepeatingTask implements Runnable {
}
