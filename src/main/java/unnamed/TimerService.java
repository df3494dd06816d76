package unnamed;

/** Takes the timing events. */
public interface TimerService {
    void handle(TimerEvent event);
}
