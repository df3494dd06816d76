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
}
