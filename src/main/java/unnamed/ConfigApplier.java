package unnamed;

/** Takes a new ad configuration in: its version, switch and ads are logged. */
public final class ConfigApplier {

    private ConfigApplier() {
    }

    public static void apply(AdConfig cfg) {
        AdLogger.log(LogTags.TAG, "config " + cfg.version + ": status " + cfg.status + ", " + (cfg.adList == null ? 0 : cfg.adList.size()) + " ads");
    }
}
