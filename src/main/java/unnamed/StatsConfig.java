package unnamed;

/** The settings of the stats that are summed up before they are reported. */
public interface StatsConfig {
    /** How long (ms) a record sums samples before it is reported. */
    long getReportInterval();
}
