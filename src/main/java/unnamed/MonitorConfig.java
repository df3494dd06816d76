package unnamed;

/** Settings of the activity-leak and trace monitors. */
public final class MonitorConfig {
    /** Whether the method trace monitor records. */
    public boolean enabled;
    /** How long after an activity's destruction it is checked for a leak. */
    public long delayMillis = 60 * 1000L;
    /** Whether a full collection runs before an activity counts as leaked. */
    public boolean forceGc = true;
    /** Whether a leaked activity's views are released once the main thread is idle. */
    public boolean postCheck = true;
    /** Whether a leaked activity is reported. */
    public boolean reportEnabled = true;
}
