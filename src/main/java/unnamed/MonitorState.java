package unnamed;

/** Whether the heap-dump monitor is switched on by its config. */
public final class MonitorState {
    public static volatile boolean enabled;

    private MonitorState() {
    }
}
