/*
 * Keeps per-key running sums of float samples and reports their averages as events. Updater
 * runnables feed the shared stats map. onTimer is driven by ThreadPool once the private
 * constructor has registered the single instance; it removes stale entries, caps each average at
 * 60 and dispatches it through EventDispatcher with device and app data attached.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class StatCollector implements ThreadPool.Callback {
    public final HashMap<String, Stat> stats = new HashMap<>();

    // Reports and drops every stat that is older than two minutes
    @Override
    public final void onTimer(long l) {
        if (!stats.isEmpty()) {
            Iterator<Map.Entry<String, Stat>> iterator = stats.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Stat> entry = iterator.next();
                String key = entry.getKey();
                Stat value = entry.getValue();
                // Stat.timestamp comes from System.currentTimeMillis, so l must come from the same
                // clock for this gap to hold.
                if (l - value.timestamp > 120000) {
                    // Removed through the iterator before reporting, so a failure later in this
                    // pass still drops the stat.
                    iterator.remove();
                    // Example: samples of 40 and 100 give a sum of 140 over a count of 2, an
                    // average of 70, which is then capped to 60; a non-positive average, including
                    // the -1 for a count of 0, is not reported.
                    float average = value.count > 0 ? value.sum / (float) value.count : -1.0F;
                    if (FeatureFlags.isDebug()) {
                        Logger7.debug(LogTags.STATS, new StringBuilder(StringDecoder.decode("")).append(key).append(StringDecoder.decode("")).append(average).toString());
                    }
                    if (!(average <= 0)) {
                        if (average > 60) {
                            average = 60;
                        }
                        try {
                            JSONObject jso1 = new JSONObject();
                            jso1.put(StringDecoder.decode(""), (double) average);
                            JSONObject jso2 = DeviceProbe.getInstance().getBaseData(StringDecoder.decode(""));
                            jso2.put(StringDecoder.decode(""), key);
                            EventRecord record = new EventRecord(StringDecoder.decode(""), key, jso1, jso2, null);
                            record.extraJson = AppContext.getInstance().getCommonJson();
                            if (FeatureFlags.isDebug()) {
                                Logger7.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            }
                            EventDispatcher.getInstance().dispatch(record);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    public static final class Holder {
        /**
         * Created when Holder is first touched, so ThreadPool registration happens on the first
         * getInstance call.
         */
        private static final StatCollector instance = new StatCollector();

        public static StatCollector getInstance() {
            return instance;
        }
    }

    private StatCollector() {
        ThreadPool.getInstance().register(this);
    }

    public static final class Stat {
        public String key;
        public float sum;
        public long timestamp;
        public int count;

        public Stat(String key, float value) {
            this.key = key;
            this.sum = value;
            this.timestamp = System.currentTimeMillis();
            this.count = 1;
        }
    }
}
