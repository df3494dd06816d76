package unnamed;

import org.json.JSONObject;

/** The tracking section of the remote settings, as ConfigLoader2 reads it (times in nanoseconds). */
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
}
