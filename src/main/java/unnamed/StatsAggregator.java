package unnamed;

import com.bytedance.apm6.ee.cc.a;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class StatsAggregator extends BaseCollector {

    private Profile profile;
    public AtomicBoolean started = new AtomicBoolean(false);
    public HashMap<String, a> firstStats;
    public HashMap<String, a> secondStats;
    public HashMap<String, a> thirdStats;
    public StatsConfig config;

    public StatsAggregator(Profile profile) {
        super();
        this.profile = profile;
    }

    /**
     * Accumulate cost information.
     */
    public static a accumulate(a.a_2 spanType, final a keeper, double cost, double overhead) {
        a rptKeeper;
        if (keeper == null) {
            rptKeeper = new a(spanType, System.currentTimeMillis());
            DeviceProbe.getInstance();
            rptKeeper.yongshi = DeviceProbe.getSceneName();
        } else {
            rptKeeper = keeper;
        }
        if (cost >= 0 || overhead >= 0) {
            rptKeeper.qishi++;
        }
        if (!(overhead < 0)) {
            rptKeeper.juejin += overhead;
        }
        if (!(cost < 0)) {
            rptKeeper.huojian += cost;
        }
        if (rptKeeper.leiting < cost) {
            rptKeeper.leiting = cost;
        }
        if (rptKeeper.laoying < overhead) {
            rptKeeper.laoying = overhead;
        }

        return rptKeeper;
    }

    /**
     * Flush data to reporter when time up.
     *
     * @param recordMode current profile record mode.
     */
    public final void flush(final Profile.Settings recordMode) {
        if (started.get() == false) {
            return;
        }
        synchronized (StatsAggregator.class) {
            flushScope(a.a_2.b, recordMode);
            flushScope(a.a_2.c, recordMode);
            flushScope(a.a_2.a, recordMode);
        }
    }

    public final a get(a.a_2 spanType, String sceneKey) {
        a retrieved;
        switch (spanType) {
            case a:
                retrieved = firstStats.get(sceneKey);
                break;
            case b:
                retrieved = secondStats.get(sceneKey);
                break;
            case c:
                retrieved = thirdStats.get(sceneKey);
                break;
            default:
                retrieved = null;
        }

        return retrieved;
    }

    public final void put(a.a_2 spanType, String sceneKey, a keeper) {
        switch (spanType) {
            case a:
                firstStats.put(sceneKey, keeper);
                break;
            case b:
                secondStats.put(sceneKey, keeper);
                break;
            case c:
                thirdStats.put(sceneKey, keeper);
                break;
        }
    }

    private void flushScope(a.a_2 scope, Profile.Settings recordMode) {

        // Pick the stats queue of this scope.
        //
        long currentTime = System.currentTimeMillis();
        Iterator<Map.Entry<String, a>> deliver = null;
        switch (scope) {
            case a:
                deliver = firstStats.entrySet().iterator();
                break;
            case b:
                deliver = secondStats.entrySet().iterator();
                break;
            case c:
                deliver = thirdStats.entrySet().iterator();
                break;
        }

        if (deliver == null) {
            return;
        }

        // Check time line of per entry, if time exceeded, remove from stats queue and
        // deliver immediately.
        //
        while (deliver.hasNext()) {
            Map.Entry<String, a> next = deliver.next();
            a cur = next.getValue();
            if (currentTime - cur.kaituozhe > config.getReportInterval()) {
                deliver.remove();

                // Calculate cost information and deliver it.
                //
                double avgCost = cur.huojian / cur.qishi;
                double maxCost = cur.leiting;
                double avgOverhead = cur.juejin / cur.qishi;
                double maxOverhead = cur.laoying;
                if (DebugConfig.isDebug()) {
                    Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + cur);
                    Logger6.debug(StringDecoder.decode(""),
                            new StringBuilder(StringDecoder.decode("")).append(scope).append(StringDecoder.decode(""))
                                    .append(avgCost).append(StringDecoder.decode(""))
                                    .append(maxCost).append(StringDecoder.decode(""))
                                    .append(avgOverhead).append(StringDecoder.decode(""))
                                    .append(maxOverhead).toString());
                }

                report(scope, cur.yongshi, avgCost, maxCost, avgOverhead, maxOverhead, recordMode);
            }
        }
    }

    private void report(final a.a_2 dimension, final String sceneKey, double avgCost,
                        double maxCost, double avgOverhead, double maxOverhead, final Profile.Settings recordMode) {
        final EventPayload entry = new EventPayload(dimension, sceneKey, avgCost,
                maxCost, avgOverhead, maxOverhead, recordMode);
        try {
            entry.sampled = profile.isReady();
        } catch (Throwable ignored) {
        }
        if (FeatureFlags.isBackgroundOrPaused()) {
            Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        EventDispatcher.submitPayload(entry);
    }
}
