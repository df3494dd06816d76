package unnamed;

import com.bytedance.apm.common.utility.NetworkUtils;
import com.bytedance.apm.core.ActivityLifeObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The traffic since the last flush, per metrics name: in all, in five groups (in front, in the back, on wifi, on
 * a mobile network, on another network) and for each page that is open; the total bytes.
 */
public final class MetricsHub {
    public static final Holder holder = new Holder();

    public static final class Holder {
        private final MetricsHub hub = new MetricsHub();

        public MetricsHub get() {
            return hub;
        }
    }

    private final Map<String, StatsCounter> all = new HashMap<>();
    private final Map<String, StatsCounter> foreground = new HashMap<>();
    private final Map<String, StatsCounter> background = new HashMap<>();
    private final Map<String, StatsCounter> wifi = new HashMap<>();
    private final Map<String, StatsCounter> mobile = new HashMap<>();
    private final Map<String, StatsCounter> other = new HashMap<>();
    private final Map<String, Map<String, StatsCounter>> pages = new HashMap<>();
    private List<String> allowList;
    private long largeBytes;
    private long total;

    /** Counts the bytes of a request to the host under the metrics name, where the allow list lets it. */
    public synchronized void add(String name, String host, long bytes) {
        if (allowList != null && !allowList.contains(name)) {
            return;
        }
        if (largeBytes > 0 && bytes > largeBytes) {
            DebugReporter.onLargeTraffic();
        }
        total += bytes;
        count(all, name, host, bytes);
        count(ActivityLifeObserver.getInstance().isForeground() ? foreground : background, name, host, bytes);
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType(FeatureFlags.getContext());
        count(type == NetworkUtils.NetworkType.WIFI ? wifi : type == NetworkUtils.NetworkType.NONE ? other : mobile,
                name, host, bytes);
        for (Map<String, StatsCounter> page : pages.values()) {
            count(page, name, host, bytes);
        }
    }

    private static void count(Map<String, StatsCounter> group, String name, String host, long bytes) {
        StatsCounter counter = group.get(name);
        if (counter == null) {
            counter = new StatsCounter(name);
            group.put(name, counter);
        }
        counter.add(host, bytes);
    }

    public synchronized Map<String, StatsCounter> getGroupA() {
        return new HashMap<>(foreground);
    }

    public synchronized Map<String, StatsCounter> getGroupB() {
        return new HashMap<>(background);
    }

    public synchronized Map<String, StatsCounter> getGroupC() {
        return new HashMap<>(wifi);
    }

    public synchronized Map<String, StatsCounter> getGroupD() {
        return new HashMap<>(mobile);
    }

    public synchronized Map<String, StatsCounter> getGroupE() {
        return new HashMap<>(other);
    }

    public synchronized Map<String, StatsCounter> getAll() {
        return new HashMap<>(all);
    }

    public synchronized long getTotal() {
        return total;
    }

    /** Starts counting the traffic of a page. */
    public synchronized void begin(String page) {
        pages.put(page, new HashMap<String, StatsCounter>());
    }

    public synchronized Map<String, StatsCounter> getGroup(String page) {
        return pages.get(page);
    }

    public synchronized void remove(String page) {
        pages.remove(page);
    }

    /** Starts the next interval: the groups and the total begin anew, the open pages go on. */
    public synchronized void flush() {
        total = 0;
        all.clear();
        foreground.clear();
        background.clear();
        wifi.clear();
        mobile.clear();
        other.clear();
    }

    /** Starts anew, the open pages too. */
    public synchronized void clear() {
        flush();
        pages.clear();
    }

    public synchronized void setAllowList(List<String> allowList) {
        this.allowList = allowList;
    }

    /** A request above these bytes is told to the debug view. */
    public synchronized void setDenyList(long largeBytes) {
        this.largeBytes = largeBytes;
    }
}
