package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The traffic of the running metrics session: bytes by metric name, each by path. */
public final class MetricsSession {
    private final Map<String, StatsCounter> traffic = new HashMap<>();
    /** The session's time and count, and its caches, which PageSessionTracker's flush starts anew. */
    public long sessionTime;
    public int sessionCount;
    public Map<String, StatsCounter> cacheA;
    public Map<String, StatsCounter> cacheB;

    public static final class Holder {
        private static final MetricsSession INSTANCE = new MetricsSession();

        public static MetricsSession getInstance() {
            return INSTANCE;
        }
    }

    public synchronized void onTraffic(long bytes, String path, String metricsName) {
        StatsCounter counter = traffic.get(metricsName);
        if (counter == null) {
            counter = new StatsCounter(metricsName);
            traffic.put(metricsName, counter);
        }
        counter.add(path, bytes);
        MetricsHub.holder.get().add(metricsName, path, bytes);
    }
}
