package unnamed;

/** Decides on the CPU monitor's samples: whether to sample at all and whether a load is over its limit. */
public final class ThresholdChecker {
    /** The keys of the per-key limits, joined. */
    public static String keys = StringDecoder.decode("");

    private ThresholdChecker() {
    }

    /** No sampling while the monitoring is switched off. */
    public static boolean shouldSkip() {
        return !FeatureFlags.isLocalEnabled();
    }

    public static boolean check(MonitorConfig3 config, double load, boolean foreground) {
        return load > (foreground ? config.foregroundLimit : config.backgroundLimit);
    }
}
