package unnamed;

import com.bytedance.memory.config.DumpConfig;
import com.bytedance.memory.trigger.DumpTrigger;

import java.util.concurrent.ScheduledFuture;

/** The memory check of this session: whether it stopped or is paused, and its scheduled run. */
public final class SessionState {
    private static final SessionState instance = new SessionState();
    public volatile boolean stopped;
    public volatile boolean paused;
    public volatile ScheduledFuture<?> checkFuture;
    public volatile DumpCallback callback;

    private SessionState() {
    }

    public static SessionState getInstance() {
        return instance;
    }

    /** One check: once the used heap reaches the config's share of the limit, the heap is dumped. */
    public static final class CheckTask implements Runnable {
        private final SessionState state;
        private final DumpConfig config;

        public CheckTask(SessionState state, DumpConfig config) {
            this.state = state;
            this.config = config;
        }

        @Override
        public void run() {
            if (state.stopped || state.paused) {
                return;
            }
            Runtime runtime = Runtime.getRuntime();
            long used = runtime.totalMemory() - runtime.freeMemory();
            if (used * 100 < (long) config.memoryPercent * runtime.maxMemory()) {
                return;
            }
            DumpCallback dumpCallback = state.callback != null ? state.callback
                    : DumpTrigger.dumpCallbackOf(DumpTrigger.getInstance());
            if (!dumpCallback.isEnabled() || !dumpCallback.canDump() || dumpCallback.isInCooldown()) {
                return;
            }
            state.stopped = true;
            ScheduledFuture<?> future = state.checkFuture;
            if (future != null) {
                future.cancel(false);
            }
            dumpCallback.onDumpStarted();
            EventReporter2.dumpHeap();
        }
    }
}
