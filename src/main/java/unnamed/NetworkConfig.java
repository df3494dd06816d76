package unnamed;

/** The upload settings of the remote config. */
public final class NetworkConfig {
    /** Whether upload bodies are encrypted. */
    public boolean enabled = true;
    /** Milliseconds after which a cached record file is dropped unsent (0: kept). */
    public long entries;
    /** Milliseconds between two uploads. */
    public long duration;
    public int maxEventCount;
    public int maxByteSize;
    /** Percent of sessions that upload; -1 when not set. */
    public int sampleRate = -1;

    /** As the remote config gives them. */
    public java.util.List<String> hostPatterns;
    public java.util.List<String> primaryHosts;
    public java.util.List<String> fallbackHosts;
    public long sizeLimit;
    public long ttlMillis;
    public boolean forceEnabled;
    public int percent;
    public int retryCount;
}
