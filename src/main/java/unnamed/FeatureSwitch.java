package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Allows the CPU monitor's costly collects (stacks, reports) at most once per interval. */
public final class FeatureSwitch {
    public static final AtomicReference<FeatureSwitch> instance = new AtomicReference<>(new FeatureSwitch());
    private static final long INTERVAL_MS = 10 * 60 * 1000L;

    public volatile long lastCollectTime;

    public boolean isEnabled() {
        return System.currentTimeMillis() - lastCollectTime >= INTERVAL_MS;
    }
}
