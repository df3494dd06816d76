package unnamed;

/** Handles the timing events of one kind. */
public interface TimerHandler {
    void handle(TimerEvent event);
}
