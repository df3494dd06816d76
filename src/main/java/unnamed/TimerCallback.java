package unnamed;

/** Hears each time a timer measured. */
public interface TimerCallback {
    void onTimer(String name, long elapsedMs);
}
