package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * A collector of network traffic metrics. Its two kinds name their parts differently: the collector in this
 * process (totals by metric name, by state and by scope) and the client of the traffic service (reports and tags
 * sent on); each part is a default that does nothing, and each kind overrides its own.
 */
public interface MetricsCollector {
    default void start() {
    }

    default void startScope(String sessionId) {
    }

    default void endScope(String sessionId) {
    }

    default Map<String, StatsCounter> getScopeMetrics(String sessionId) {
        return null;
    }

    default Map<String, StatsCounter> getAllMetrics() {
        return null;
    }

    default Map<String, StatsCounter> getOverallMetrics() {
        return null;
    }

    default Map<String, StatsCounter> getForegroundOnlineMetrics() {
        return null;
    }

    default Map<String, StatsCounter> getBackgroundOnlineMetrics() {
        return null;
    }

    default Map<String, StatsCounter> getForegroundOfflineMetrics() {
        return null;
    }

    default Map<String, StatsCounter> getBackgroundOfflineMetrics() {
        return null;
    }

    default long getTotalBytes() {
        return 0L;
    }

    default void reset() {
    }

    default void setLargeSizeThreshold(double threshold) {
    }

    default void setMaxBodySize(double size) {
    }

    default void recordRequest(long bodySize, String url, String metricsName, String method, JSONObject headers,
                       JSONObject parameters) {
    }

    default void onReport(String url, JSONObject parameters) {
    }

    default void report(JSONObject obj) {
    }

    default void stop() {
    }

    default void setThreshold(double threshold) {
    }

    default void setRate(double rate) {
    }

    default void report(long duration, String category, String subcategory, String extraInfo, JSONObject attributes,
                        JSONObject baggage) {
    }

    default void sendText(String text) {
    }

    default void sendJson(JSONObject json) {
    }

    default void removeTag(String key) {
    }

    default void sendEvent(String metricJson, JSONObject tags) {
    }

    default Map<String, StatsCounter> getTagMap() {
        return null;
    }

    default Map<String, StatsCounter> getHeaderMap() {
        return null;
    }

    default Map<String, StatsCounter> getCustomMap(String param) {
        return null;
    }

    default Map<String, StatsCounter> getSampleMap() {
        return null;
    }

    default Map<String, StatsCounter> getStatusMap() {
        return null;
    }

    default long getLatency() {
        return 0L;
    }

    default Map<String, StatsCounter> getMetricMap() {
        return null;
    }

    default Map<String, StatsCounter> getCounterMap() {
        return null;
    }
}
