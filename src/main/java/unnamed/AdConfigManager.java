package unnamed;

/** Keeps the ad configuration last received. */
public final class AdConfigManager {

    private static AdConfig config;

    private AdConfigManager() {
    }

    public static synchronized AdConfig getAdConfig() {
        return config;
    }
}
