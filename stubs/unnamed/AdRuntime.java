package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's runtime (stubs/, see README): it keeps the size each slot was asked for. */
public final class AdRuntime {

    private static final AdRuntime INSTANCE = new AdRuntime();

    private final Map<String, Integer> slots = new HashMap<>();

    public static AdRuntime getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String slot, int size) {
        slots.put(slot, size);
    }
}
