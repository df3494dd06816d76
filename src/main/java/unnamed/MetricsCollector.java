package unnamed;

import java.util.Map;

import org.json.JSONObject;

/** A collector of network traffic metrics: totals by metric name, split by foreground and network state, and by scope. */
public interface MetricsCollector {
    void start();

    void startScope(String sessionId);

    void endScope(String sessionId);

    Map<String, StatsCounter> getScopeMetrics(String sessionId);

    Map<String, StatsCounter> getAllMetrics();

    Map<String, StatsCounter> getOverallMetrics();

    Map<String, StatsCounter> getForegroundOnlineMetrics();

    Map<String, StatsCounter> getBackgroundOnlineMetrics();

    Map<String, StatsCounter> getForegroundOfflineMetrics();

    Map<String, StatsCounter> getBackgroundOfflineMetrics();

    long getTotalBytes();

    void reset();

    void setLargeSizeThreshold(double threshold);

    void setMaxBodySize(double size);

    void recordRequest(long bodySize, String url, String metricsName, String method, JSONObject headers,
                       JSONObject parameters);

    void onReport(String url, JSONObject parameters);

    void report(JSONObject obj);
}
