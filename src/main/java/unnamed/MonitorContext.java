package unnamed;

/** Where a monitor's round stands: running, paused until it is resumed, or finished. */
public final class MonitorContext {
    public static final int RUNNING = 0;
    public static final int PAUSED = 1;
    public static final int FINISHED = 2;

    public volatile int state = RUNNING;

    public void pause() {
        state = PAUSED;
    }

    public void finish() {
        state = FINISHED;
    }

    public void resume() {
        state = RUNNING;
    }
}
