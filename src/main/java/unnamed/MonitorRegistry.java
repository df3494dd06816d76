package unnamed;

/** The CPU sampler and the store that sums its samples, which the sampling settings start. */
public final class MonitorRegistry {
    public final StatsAggregator metricsStore = new StatsAggregator(null);
    public final SampleScheduler sampleScheduler = new SampleScheduler(metricsStore, null);

    public static final class Holder {
        private static final MonitorRegistry INSTANCE = new MonitorRegistry();

        public static MonitorRegistry getInstance() {
            return INSTANCE;
        }
    }
}
