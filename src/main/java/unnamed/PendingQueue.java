package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Entries waiting to be reported. */
public final class PendingQueue {
    private static final PendingQueue INSTANCE = new PendingQueue();
    public final List<Object> entries = new CopyOnWriteArrayList<>();

    public static PendingQueue getInstance() {
        return INSTANCE;
    }
}
