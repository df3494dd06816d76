package unnamed;

/** One of the monitors that MonitorConfig2 drives: told of the app's switches and its periodic tick, and adding its stored events to a summary. */
public interface EventHandler2 {
    default void onForeground() {
    }

    default void onBackground() {
    }

    default void onResume() {
    }

    default void accumulateStats(TraceStats stats, MethodEvent event) {
    }
}
