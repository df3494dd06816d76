package unnamed;

/** The sampling section of the remote settings: the sampler's settings and the report window of its stats. */
public final class SampleConfig extends SamplingConfig implements StatsConfig {
    public long intervalMs = 300000L;
    public long windowMs = 600000L;
    public long thresholdMs;

    @Override
    public long getThreadSampleInterval() {
        return intervalMs;
    }

    @Override
    public long getReportInterval() {
        return windowMs;
    }

    @Override
    public String toString() {
        return "SampleConfig{enabled=" + enabled + ", interval=" + intervalMs + ", window=" + windowMs + ", threshold=" + thresholdMs + '}';
    }
}
