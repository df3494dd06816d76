package unnamed;

/** A named timer: who hears its measures. */
public final class TimerSpec {
    public final String name;
    public TimerCallback callback;
    public Listener listener;

    public interface Listener {
        void onElapsed(long ms);
    }

    public TimerSpec(String name) {
        this.name = name;
    }
}
