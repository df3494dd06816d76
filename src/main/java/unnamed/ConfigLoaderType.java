package unnamed;

/** Holds the tracking settings that came last, for the parts that read them. */
public final class ConfigLoaderType {
    private volatile TrackSettings settings;

    public static final class Holder {
        private static final ConfigLoaderType INSTANCE = new ConfigLoaderType();

        public static ConfigLoaderType get() {
            return INSTANCE;
        }
    }

    public void update(TrackSettings settings) {
        this.settings = settings;
    }
}
