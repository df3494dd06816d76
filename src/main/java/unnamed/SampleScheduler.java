/*
 * Holds the sampling state that SampleTask reads and rewrites on each run, and turns two
 * per-thread CPU snapshots into a ranked report. SampleTask sets intervalMs, cpuIntervalMs and the
 * timestamps, then calls reportThreadDeltas with snapshots taken before and after its pause. The
 * sorted result always goes to CpuInfoHolder. It is also sent as an EventPayload through
 * EventDispatcher, but only when config.threadReportEnabled is set.
 */
package unnamed;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm6.ee.cc.a;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SampleScheduler extends BaseCollector {
    public SamplingConfig config;
    public long cpuIntervalMs;
    public RepeatingTask task;
    public AtomicBoolean busy = new AtomicBoolean(false);
    /**
     * Sampling period in ms, recomputed by SampleTask on every run from the foreground or
     * background setting.
     */
    public long intervalMs;
    /**
     * Time of the last per-thread snapshot; a new one is taken only once more than cpuIntervalMs
     * has passed.
     */
    public long lastCpuTime;
    public long lastSampleTime;
    /**
     * Makes the first due run only record lastSampleTime and skip measuring.
     */
    public boolean firstRun = true;
    public StatsAggregator store;
    public Profile profile;

    public SampleScheduler(final StatsAggregator store, final Profile profile) {
        this.store = store;
        this.profile = profile;
    }

    /**
     * Each thread's usage is its CPU time delta divided by the app's delta cpuDelta. For example,
     * a thread going from 40 to 55 ticks while the app spent 60 gives 15 / 60 = 0.25. A thread is
     * dropped if it is missing or null in either map, if its name changed under the same key, or
     * if its delta is zero.
     */
    public final void reportThreadDeltas(final float cpuDelta, final Map<Integer, ThreadStat> before, final Map<Integer, ThreadStat> after, final Profile.Settings snapshot) {
        // An empty snapshot means nothing to compare, and a non-positive cpuDelta would make the
        // division meaningless, so no report is made.
        if (before.isEmpty() || after.isEmpty() || cpuDelta <= 0.0f) {
            return;
        }
        final List<Pair2<String, Double>> pairs = new LinkedList<Pair2<String, Double>>();
        final List<ThreadReport.Item> items = new LinkedList<ThreadReport.Item>();
        for (final Map.Entry<Integer, ThreadStat> entry : before.entrySet()) {
            final ThreadStat previous = entry.getValue();
            if (previous == null) {
                continue;
            }
            final ThreadStat current = after.get(entry.getKey());
            if (current == null) {
                continue;
            }
            if (!current.name.equals(previous.name)) {
                continue;
            }
            final double usage = ((double) current.cpuTime - previous.cpuTime) / cpuDelta;
            if (usage == 0.0) {
                continue;
            }
            // The usage is formatted with a pattern and parsed back, so the stored value is the
            // formatted number, not the raw double. pairs and items get the same value.
            pairs.add(new Pair2<String, Double>(current.name, Double.valueOf(String.format(StringDecoder.decode(""), usage))));
            items.add(new ThreadReport.Item(current.name, Double.valueOf(String.format(StringDecoder.decode(""), usage)), current.tid));
        }
        // pairs and items always grow together, so an empty pairs means no thread qualified.
        if (pairs.isEmpty()) {
            return;
        }
        // highest usage first
        Collections.sort(items, new Comparator<ThreadReport.Item>() {
            @Override
            public final int compare(final ThreadReport.Item first, final ThreadReport.Item second) {
                return Double.compare(second.usage, first.usage);
            }
        });
        // Published before the enabled check, so CpuInfoHolder gets the list even when no event is
        // sent.
        CpuInfoHolder.getInstance().setThreadList(items);
        if (this.config.threadReportEnabled) {
            // Type follows the foreground state at report time, matching the choice SampleTask
            // makes for the store.
            final a.a_2 type = ActivityLifeObserver.getInstance().isForeground() ? a.a_2.b : a.a_2.c;
            DeviceProbe.getInstance();
            final String sceneKey = DeviceProbe.getSceneName();
            final EventPayload eventPayload = new EventPayload(type, sceneKey, pairs, snapshot);
            // A failure setting typeName or reading profile.isReady() is swallowed, so the payload
            // is still submitted.
            try {
                eventPayload.typeName = StringDecoder.decode("");
                eventPayload.sampled = this.profile.isReady();
            }
            catch (Throwable t) {}
            if (FeatureFlags.isDebug()) {
                Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            EventDispatcher.submitPayload(eventPayload);
        }
    }
}
