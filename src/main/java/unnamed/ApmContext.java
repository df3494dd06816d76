package unnamed;

/** The monitoring context of the CPU sampler: the callback that hears of the samples (none by default). */
public final class ApmContext {
    public volatile Object callback;

    public static final class Holder {
        private static final ApmContext INSTANCE = new ApmContext();

        public static ApmContext get() {
            return INSTANCE;
        }
    }
}
