package unnamed;

import java.util.Collections;
import java.util.List;

/** The latest CPU sample: the app's share of the CPU, its speed, and its busiest threads first. */
public final class CpuInfoHolder {
    private static final CpuInfoHolder INSTANCE = new CpuInfoHolder();

    public volatile double cpuRate = -1;
    public volatile double cpuSpeed = -1;
    private volatile List<ThreadReport.Item> threads = Collections.emptyList();

    public static CpuInfoHolder getInstance() {
        return INSTANCE;
    }

    public void setThreadList(List<ThreadReport.Item> threads) {
        this.threads = threads;
    }
}
