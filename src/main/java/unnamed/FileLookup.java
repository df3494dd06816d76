package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The entries kept by key; a launch whose key has one waits for its callback time (EventTracker). */
public final class FileLookup {
    static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();

    private FileLookup() {
    }

    public static Object find(String key) {
        return key == null ? null : ENTRIES.get(key);
    }
}
