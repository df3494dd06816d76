package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands the uploader's batches, by their kind, to the buffer attached for that kind, which sends them through
 * the registered sender (and keeps a failed one for later tries).
 */
public final class EventDispatcher5 {
    private static final Map<String, EventBuffer> buffers = new ConcurrentHashMap<>();
    static volatile BatchSender sender;
    static volatile ReportingConfig config;

    private EventDispatcher5() {
    }

    public static <T extends BatchSender & ReportingConfig> void register(T uploader) {
        sender = uploader;
        config = uploader;
    }

    public static void attach(String kind, EventBuffer buffer) {
        buffers.put(kind, buffer);
    }

    /** Whether the batch was taken to be sent. */
    public static boolean dispatch(String kind, String json) {
        EventBuffer buffer = buffers.get(kind);
        return buffer != null && json != null && buffer.store(json.getBytes(StandardCharsets.UTF_8));
    }
}
