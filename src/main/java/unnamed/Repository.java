package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Holds the batches of records that could not be written to a file, until they are sent. */
public final class Repository {
    public static final Holder holder = new Holder();
    public final ConcurrentLinkedQueue<BatchEntry> batchStore = new ConcurrentLinkedQueue<>();

    public static final class Holder {
        private static final Repository INSTANCE = new Repository();

        public static Repository get() {
            return INSTANCE;
        }
    }
}
