/*
 * Tallies network traffic per metric name, splitting each amount by whether the device was online
 * and whether the app was in the foreground. Traffic arrives from two places. Events from the
 * listener registered in start pass through onReport, which reads a size and a name from the
 * payload. recordRequest hands the work to a thread pool. Both routes end in addTraffic, which
 * updates StatsCounter maps that are created only when first needed, along with any scopes opened
 * by startScope. start must run first, because until it sets enabled, the listener, recordRequest
 * and onReport all return early.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps four condition maps (background or foreground, online or offline), plus allMetrics and
 * overallMetrics, which receive every addition. It also holds an optional map of open scopes.
 */
public final class NetworkMetricsCollector implements MetricsCollector {

    private Map<String, StatsCounter> allMetrics;
    private Map<String, StatsCounter> backgroundOnlineMetrics;
    private Map<String, StatsCounter> foregroundOnlineMetrics;
    private Map<String, StatsCounter> backgroundOfflineMetrics;
    /**
     * Each addTraffic call goes into exactly one of these four maps, because its online and
     * foreground tests cover all four combinations.
     */
    private Map<String, StatsCounter> foregroundOfflineMetrics;
    /**
     * record all metrics
     */
    private Map<String, StatsCounter> overallMetrics;

    /**
     * Increased by recordRequest and onReport but not by addTraffic; only reset sets it back to
     * zero.
     */
    private volatile long totalBytes = 0;
    private double maxBodySize = 1024 * 100;
    /**
     * Sizes larger than this are compared against it only while verboseThresholdEnabled is set;
     * the default 1024 * 100 gives 102400, so a size of 150000 passes the test.
     */
    private double largeSizeThreshold = 1024 * 100;

    /**
     * Set to true only by start; it gates the listener, recordRequest and onReport, but addTraffic
     * does not check it.
     */
    public boolean enabled;
    private boolean verboseThresholdEnabled;

    // per-scope metrics, keyed by scope id
    private Map<String, Map<String, StatsCounter>> scopes;
    private BoundedList<MetricCache> metricCache;

    /**
     * Forwards reported events to {@link #onReport(String, JSONObject)}.
     */
    private EventListener2 eventListener = new EventListener2() {
        @Override
        public final void onEvent(String s, JSONObject jsonObject) {
            // Events received before start, or while enabled is false, are dropped without being
            // logged.
            if (!enabled) {
                return;
            }
            if (FeatureFlags.isDebug()) {
                Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""), s, jsonObject.toString());
            }
            NetworkMetricsCollector.this.onReport(s, jsonObject);
        }
    };

    @Override
    public final void endScope(String sessionId) {
        if (scopes == null) {
            return;
        }
        // Removing a scope drops its counters, so read them with getScopeMetrics before ending it;
        // an unknown id is a no-op.
        scopes.remove(sessionId);
    }

    @Override
    public final Map<String, StatsCounter> getScopeMetrics(String sessionId) {
        // Returns null both when no scope was ever started and when the id is empty, so callers
        // cannot tell those cases from an unknown id.
        if (scopes == null || TextUtils.isEmpty(sessionId)) {
            return null;
        }
        return scopes.get(sessionId);
    }

    /**
     * The getters return the live maps, not copies, and return null until the first addTraffic
     * call creates them; getOverallMetrics behaves the same despite lacking the annotation.
     */
    @Nullable
    @Override
    public final Map<String, StatsCounter> getBackgroundOfflineMetrics() {
        return backgroundOfflineMetrics;
    }

    @Nullable
    @Override
    public final Map<String, StatsCounter> getForegroundOfflineMetrics() {
        return foregroundOfflineMetrics;
    }

    @Nullable
    @Override
    public final Map<String, StatsCounter> getForegroundOnlineMetrics() {
        return foregroundOnlineMetrics;
    }

    @Override
    public final void startScope(String sessionId) {
        if (scopes == null) {
            scopes = new HashMap<>();
        }
        // Starting an id that is already open replaces its map with an empty one, so its counts
        // restart from zero; only traffic added afterwards is counted in it.
        scopes.put(sessionId, new HashMap<String, StatsCounter>());
    }

    @Nullable
    @Override
    public final Map<String, StatsCounter> getBackgroundOnlineMetrics() {
        return backgroundOnlineMetrics;
    }

    @Override
    public final long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public final Map<String, StatsCounter> getOverallMetrics() {
        return overallMetrics;
    }

    @Nullable
    @Override
    public final Map<String, StatsCounter> getAllMetrics() {
        return allMetrics;
    }

    /**
     * Empties the condition maps, allMetrics and the cache, and zeroes totalBytes; overallMetrics
     * and scope maps keep their contents.
     */
    @Override
    public final void reset() {
        if (allMetrics != null) {
            allMetrics.clear();
        }
        if (backgroundOnlineMetrics != null) {
            backgroundOnlineMetrics.clear();
        }
        if (foregroundOnlineMetrics != null) {
            foregroundOnlineMetrics.clear();
        }
        if (backgroundOfflineMetrics != null) {
            backgroundOfflineMetrics.clear();
        }
        if (foregroundOfflineMetrics != null) {
            foregroundOfflineMetrics.clear();
        }
        if (metricCache != null) {
            metricCache.items.clear();
        }
        totalBytes = 0;
    }

    @Override
    public final void setLargeSizeThreshold(double threshold) {
        largeSizeThreshold = threshold;
    }

    @Override
    public final void setMaxBodySize(double size) {
        maxBodySize = size;
    }

    @Override
    @SuppressLint("CI_DefaultLocale")
    @WorkerThread
    public final void recordRequest(final long bodySize, final String url, final String metricsName, @Nullable String method, @Nullable JSONObject headers, @Nullable JSONObject parameters) {
        if (!enabled) {
            return;
        }
        // The counters are updated asynchronously on the thread pool, so they may not reflect this
        // request when the method returns, while totalBytes below is updated at once.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                addTraffic(metricsName, bodySize, url);
            }
        });

        boolean isOnline = NetworkUtils2.isNetworkAvailable(FeatureFlags.getContext());
        boolean isForeground = ActivityLifeObserver.getInstance().isForeground();

        // addTraffic runs the same threshold test, so one request over the threshold with a
        // non-empty name can reach DebugReporter.onLargeTraffic twice, once here and once on the
        // pool thread.
        if (verboseThresholdEnabled && bodySize > largeSizeThreshold) {
            String.format(StringDecoder.decode(""),
                    bodySize, url, metricsName, method == null ? "" : method, headers == null ? "" : headers.toString(),
                    parameters == null ? "" : parameters.toString(), isOnline, isForeground);
            DebugReporter.onLargeTraffic();
        }

        if (FeatureFlags.isDebug()) {
            String msg = String.format(StringDecoder.decode(""),
                    bodySize, url, metricsName, method == null ? "" : method, headers == null ? "" : headers.toString(),
                    parameters == null ? "" : parameters.toString(), isOnline, isForeground);
            Logger7.debug(StringDecoder.decode(""), msg);
        }
        totalBytes += bodySize;
    }

    public final void addTraffic(String metricsName, long size, String url) {
        // An empty or null name ends the call before any map is created or updated, so such
        // traffic is counted only in totalBytes by the caller.
        if (TextUtils.isEmpty(metricsName)) {
            return;
        }

        // Network and foreground state are sampled when this method runs, which for recordRequest
        // is on the pool thread, a little after the request itself.
        boolean isOnline = NetworkUtils2.isNetworkAvailable(FeatureFlags.getContext());
        boolean isForeground = ActivityLifeObserver.getInstance().isForeground();

        if (verboseThresholdEnabled && size > largeSizeThreshold) {
            String.format(StringDecoder.decode(""),
                    size, url, metricsName, isOnline, isForeground);
            DebugReporter.onLargeTraffic();
        }

        if (FeatureFlags.isDebug()) {
            String msg = String.format(StringDecoder.decode(""),
                    size, url, metricsName, isOnline, isForeground);
            Logger7.debug(StringDecoder.decode(""), msg);
        }

        if (allMetrics == null) {
            allMetrics = new HashMap<>();
        }
        if (backgroundOnlineMetrics == null) {
            backgroundOnlineMetrics = new HashMap<>();
        }
        if (foregroundOnlineMetrics == null) {
            foregroundOnlineMetrics = new HashMap<>();
        }
        if (backgroundOfflineMetrics == null) {
            backgroundOfflineMetrics = new HashMap<>();
        }
        if (foregroundOfflineMetrics == null) {
            foregroundOfflineMetrics = new HashMap<>();
        }
        // all metrics
        if (allMetrics.containsKey(metricsName)) {
            //累加器
            allMetrics.get(metricsName).add(url, size);
        } else {
            final StatsCounter statsCounter = new StatsCounter(metricsName);
            statsCounter.add(url, size);
            allMetrics.put(metricsName, statsCounter);
        }

        // metrics in background with online condition
        if (isOnline && !isForeground) {
            if (backgroundOnlineMetrics.containsKey(metricsName)) {
                //累加器
                backgroundOnlineMetrics.get(metricsName).add(url, size);
            } else {
                final StatsCounter backgroundStatsCounter = new StatsCounter(metricsName);
                backgroundStatsCounter.add(url, size);
                backgroundOnlineMetrics.put(metricsName, backgroundStatsCounter);
            }
        }

        // metrics in foreground with online condition
        if (isOnline && isForeground) {
            if (foregroundOnlineMetrics.containsKey(metricsName)) {
                //累加器
                foregroundOnlineMetrics.get(metricsName).add(url, size);
            } else {
                final StatsCounter foregroundStatsCounter = new StatsCounter(metricsName);
                foregroundStatsCounter.add(url, size);
                foregroundOnlineMetrics.put(metricsName, foregroundStatsCounter);
            }
        }

        // metrics in background with offline condition
        if (!isOnline && !isForeground) {
            if (backgroundOfflineMetrics.containsKey(metricsName)) {
                //累加器
                backgroundOfflineMetrics.get(metricsName).add(url, size);
            } else {
                final StatsCounter backgroundStatsCounter = new StatsCounter(metricsName);
                backgroundStatsCounter.add(url, size);
                backgroundOfflineMetrics.put(metricsName, backgroundStatsCounter);
            }
        }

        // metrics in foreground with offline condition
        if (!isOnline && isForeground) {
            if (foregroundOfflineMetrics.containsKey(metricsName)) {
                //累加器
                foregroundOfflineMetrics.get(metricsName).add(url, size);
            } else {
                final StatsCounter foregroundStatsCounter = new StatsCounter(metricsName);
                foregroundStatsCounter.add(url, size);
                foregroundOfflineMetrics.put(metricsName, foregroundStatsCounter);
            }
        }

        //all metrics
        if (overallMetrics == null) {
            overallMetrics = new HashMap<>();
        }
        if (overallMetrics.containsKey(metricsName)) {
            //累加器
            overallMetrics.get(metricsName).add(url, size);
        } else {
            final StatsCounter statsCounter = new StatsCounter(metricsName);
            statsCounter.add(url, size);
            overallMetrics.put(metricsName, statsCounter);
        }

        //scopes
        if (scopes != null) {
            // Every open scope receives the same addition, so traffic made while two scopes
            // overlap counts fully in both.
            for (Map.Entry<String, Map<String, StatsCounter>> entry : scopes.entrySet()) {
                Map<String, StatsCounter> curMetricMap = entry.getValue();
                if (curMetricMap.containsKey(metricsName)) {
                    curMetricMap.get(metricsName).add(url, size);
                } else {
                    final StatsCounter counter = new StatsCounter(metricsName);
                    counter.add(url, size);
                    curMetricMap.put(metricsName, counter);
                }
            }
        }
    }

    /**
     * Accumulates the traffic reported for the given url.
     *
     * @param url
     * @param parameters
     */
    @Override
    public final void onReport(String url, JSONObject parameters) {
        if (!enabled) {
            return;
        }
        // Nothing is recorded, and totalBytes is not changed, when the url is empty or the
        // parameters are missing or empty.
        if (TextUtils.isEmpty(url) || parameters == null || parameters.length() == 0) {
            return;
        }
        try {
            // A malformed url makes the URL constructor throw; the outer catch absorbs it, so the
            // report is ignored.
            String path = new URL(url).getPath();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The payload may arrive either as a nested object or as a JSON string; the string
            // form is parsed only when the object form is absent.
            JSONObject payload = parameters.optJSONObject(StringDecoder.decode(""));
            if (payload == null) {
                String payloadStr = parameters.optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(payloadStr)) {
                    payload = new JSONObject(payloadStr);
                }
            }
            long bodySize = 0;
            // If neither form produced a payload, this dereference throws, and the outer catch
            // ends the call with nothing recorded.
            JSONObject sizeInfo = payload.optJSONObject(StringDecoder.decode(""));
            if (sizeInfo != null) {
                // Missing keys read as zero through optLong, so for example values of 300 and 1200
                // give a bodySize of 1500, and a report with neither key gives 0.
                bodySize = sizeInfo.optLong(StringDecoder.decode("")) + sizeInfo.optLong(StringDecoder.decode(""));
            }
            totalBytes += bodySize;

            String metricsName = DeviceReport.defaultName;
            JSONObject nameInfo = payload.optJSONObject(StringDecoder.decode(""));
            if (nameInfo != null) {
                // optString returns an empty string for a missing key, which makes addTraffic
                // return early, although the session below is still told about the traffic.
                metricsName = nameInfo.optString(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    // Dropping the query makes requests to the same address with different query
                    // parameters share one url in the counters; if parsing fails, the original url
                    // is kept.
                    url = uri.buildUpon().clearQuery().build().toString();
                } catch (Exception ignore) {
                }
            }
            addTraffic(metricsName, bodySize, url);
            MetricsSession.Holder.getInstance().onTraffic(bodySize, path, metricsName);
        } catch (Throwable ignore) {

        }
    }

    @Override
    public final void start() {
        enabled = true;
        verboseThresholdEnabled = true;
        // Enables both the collection and the large-traffic check before registering the listener,
        // so events delivered right after registration are not dropped.
        DebugReporter.start();

        // register the listener
        ReportFilter.getInstance().addListener(eventListener);
    }

    @Override
    @Deprecated
    @WorkerThread
    public final void report(JSONObject obj) {
    }
}
