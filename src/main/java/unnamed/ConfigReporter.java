package unnamed;

/** Reports the bidding settings that came with a configuration. */
public final class ConfigReporter {

    private ConfigReporter() {
    }

    public static void report(String id, String type, String extra, String value) {
        AdLogger.log(LogTags.TAG, "bid settings " + id + " " + type + " " + extra + " " + value);
    }
}
