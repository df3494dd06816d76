/*
 * Abstract scheduler: enqueue takes a Runnable and returns a scheduler, and isIdle reports
 * idleness.
 */
package unnamed;

public abstract class RunnableScheduler {
    public abstract RunnableScheduler enqueue(Runnable r);
    public abstract boolean isIdle();
}
