package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The queue of monitoring records: each record to send is handed, off the caller's thread, to the listeners. */
public final class EventQueue {
    private static final List<ApmEventListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "apm-events");
        t.setDaemon(true);
        return t;
    });

    public static void register(ApmEventListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void enqueue(Object item) {
        if (!(item instanceof JsonRecord2) || !((JsonRecord2) item).shouldSend()) {
            return;
        }
        final JsonRecord2 record = (JsonRecord2) item;
        EXECUTOR.execute(() -> {
            for (ApmEventListener listener : LISTENERS) {
                listener.onEvent(record);
            }
        });
    }
}
