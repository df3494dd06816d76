package unnamed;

/** Holds the sampling switches that the remote settings brought last. */
public final class SwitchRegistry {
    private volatile SwitchConfig config;

    public static final class Holder {
        private static final SwitchRegistry INSTANCE = new SwitchRegistry();

        public static SwitchRegistry getInstance() {
            return INSTANCE;
        }
    }

    public void update(SwitchConfig config) {
        this.config = config;
    }
}
