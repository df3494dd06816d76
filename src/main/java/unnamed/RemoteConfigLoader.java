package unnamed;

import android.util.Log;

import com.bytedance.apm6.jj.ff.c;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class RemoteConfigLoader {
    private SwitchConfig  switchConfig;
    private SampleConfig  sampleConfig;

    public RemoteConfigLoader() {
        ConfigLoader.get().load();
        ConfigLoader.get().addCallback(data -> applyConfig(RemoteConfigLoader.this, data));
    }

    public static void applyConfig(RemoteConfigLoader loader, JSONObject config) {
        if (config == null) return;
        JSONObject sampling = JsonUtils.optJsonObject(config, StringDecoder.decode(""));
        if (sampling != null) {
            loader.sampleConfig = new SampleConfig();
            boolean enabled = sampling.optInt(StringDecoder.decode(""), 0) == 1;
            loader.sampleConfig.enabled = enabled;
            long interval = sampling.optLong(StringDecoder.decode(""), 0L);
            if (interval > 0) {
                loader.sampleConfig.intervalMs = interval;
            }

            long window = sampling.optLong(StringDecoder.decode(""), 0L);
            if (window > 0) {
                loader.sampleConfig.windowMs = window;
            }

            long threshold = sampling.optLong(StringDecoder.decode(""), 0L);
            if (threshold > 0) {
                loader.sampleConfig.thresholdMs = threshold;
            }
            loader.switchConfig = new SwitchConfig();
            boolean sampleEnabled = sampling.optInt(StringDecoder.decode(""), 0) == 1;
            loader.switchConfig.enabled = sampleEnabled;
            double rateA = sampling.optDouble(StringDecoder.decode(""), 0);
            if (rateA > 0) {
                loader.switchConfig.ratioA = rateA;
            }
            double rateB = sampling.optDouble(StringDecoder.decode(""), 0);
            if (rateB > 0) {
                loader.switchConfig.ratioB = rateB;
            }
            boolean allowB = sampling.optInt(StringDecoder.decode(""), 0) == 1;
            loader.switchConfig.flagB = allowB;
            boolean allowC = sampling.optInt(StringDecoder.decode(""), 0) == 1;
            loader.switchConfig.flagC = allowC;
            double rateC = sampling.optDouble(StringDecoder.decode(""), 0);
            if (rateC > 0) {
                loader.switchConfig.ratioC = rateC;
            }
            // extract and store maps A/B
            JSONObject jsonMapA = sampling.optJSONObject(StringDecoder.decode(""));
            Map<String,Double> mapA = new HashMap<>();
            if (jsonMapA != null) {
                Iterator<String> it = jsonMapA.keys();
                while (it.hasNext()) {
                    String k = it.next();
                    double v = jsonMapA.optDouble(k, 0);
                    if (v > 0) mapA.put(k, v);
                }
            }
            loader.switchConfig.mapA = mapA;
            JSONObject jsonMapB = sampling.optJSONObject(StringDecoder.decode(""));
            Map<String,Double> mapB = new HashMap<>();
            if (jsonMapB != null) {
                Iterator<String> it = jsonMapB.keys();
                while (it.hasNext()) {
                    String k = it.next();
                    double v = jsonMapB.optDouble(k, 0);
                    if (v > 0) mapB.put(k, v);
                }
            }
            loader.switchConfig.mapB = mapB;
        }
        Logger6.debug(StringDecoder.decode(""), loader.sampleConfig + " " + loader.switchConfig);

        // Apply the sampling config to the MonitorRegistry
        MonitorRegistry holder = MonitorRegistry.Holder.getInstance();
        SampleConfig cfg = loader.sampleConfig;
        if (cfg != null) {
            DebugConfig.ensureInitialized();
            Log.i(StringDecoder.decode(""), StringDecoder.decode("")+cfg);
            if (cfg.enabled) {
                // Each part is started only once
                SampleScheduler scheduler = holder.sampleScheduler;
                if (scheduler.busy.compareAndSet(false, true)) {
                    scheduler.config = cfg;
                    if (scheduler.task == null) {
                        scheduler.task = new SampleTask(scheduler);
                    }
                    if (scheduler.task != null) {
                        TaskExecutors.get(c.d).execute(scheduler.task);
                    }
                    try {
                        scheduler.profile.reset();
                    } catch (Throwable ignored) {
                    }
                }
                StatsAggregator store = holder.metricsStore;
                if (store.started.compareAndSet(false, true)) {
                    store.firstStats = new HashMap<>();
                    store.secondStats = new HashMap<>();
                    store.thirdStats = new HashMap<>();
                    store.config = cfg;
                }
            }
        }

        SwitchRegistry.Holder.getInstance().update(loader.switchConfig);
    }
}
