package unnamed;

/** Hands the tracking settings, each time they come, to the monitors that follow them. */
public final class ConfigLoaderType {

    public static final class Holder {
        private static final ConfigLoaderType INSTANCE = new ConfigLoaderType();

        public static ConfigLoaderType get() {
            return INSTANCE;
        }
    }

    private final java.util.List<MonitorListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void register(MonitorListener listener) {
        listeners.add(listener);
    }

    public void update(TrackSettings settings) {
        for (MonitorListener listener : listeners) {
            listener.applySettings(settings);
        }
    }
}
