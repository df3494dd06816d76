package unnamed;

/** Measures each event of its timer and hands the time to the timer's listener and callback. */
public final class TimerHandlerImpl implements TimerHandler {
    private final TimerSpec spec;
    public TimerCallback callback;

    public TimerHandlerImpl(TimerSpec spec) {
        this.spec = spec;
    }

    @Override
    public void handle(TimerEvent event) {
        long elapsed = event.endMs - event.startMs;
        if (elapsed < 0) {
            return;
        }
        if (spec.listener != null) {
            spec.listener.onElapsed(elapsed);
        }
        if (callback != null) {
            callback.onTimer(spec.name, elapsed);
        }
    }
}
