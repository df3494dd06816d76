package unnamed;

/** The settings of the CPU sampler: on or off, its intervals, and whether the threads' shares are reported. */
public class SamplingConfig {
    public boolean enabled;
    public boolean threadReportEnabled;
    public long foregroundIntervalSec = 30;
    public long backgroundIntervalSec = 60;

    /** The least time (ms) between two readings of the threads. */
    public long getThreadSampleInterval() {
        return 300000L;
    }
}
