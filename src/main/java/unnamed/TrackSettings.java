package unnamed;

import org.json.JSONObject;

/** The tracking settings: the section of the remote settings that ConfigLoader2 reads (times in ns), and the traffic limits. */
public final class TrackSettings {
    public JSONObject rawConfig;
    public boolean enabled;
    public boolean secondaryEnabled;
    public boolean tertiaryEnabled;
    public long sampleInterval;
    public long reportInterval;
    public int limit;
    public double durationThreshold;
    public double longDurationThreshold;
    public long checkPeriod;
    /** PageSessionTracker's: whether it reports the traffic and the too high traffic, and whether it starts anew. */
    public boolean reportEnabled;
    public boolean slowReportEnabled;
    public boolean resetMetrics;
    /** The least bytes of a host that is listed, and the limits (bytes) over which the traffic is told or too high. */
    public long filters;
    public long maxElapsedMs;
    public long maxSessionMs;
    public long maxCounterSumMs;
    /** The names whose traffic is counted (null: all). */
    public java.util.List<String> allowList;
}
