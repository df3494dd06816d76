package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's text service (stubs/, see README): no server is reached; it keeps texts by
 * channel, copies them between channels and counts the loads.
 */
public final class ServiceImpl {

    private static final ServiceImpl INSTANCE = new ServiceImpl();

    private final Map<String, String> texts = new HashMap<>();
    private String text;
    private long loads;

    public static ServiceImpl getInstance() {
        return INSTANCE;
    }

    public synchronized String getText() {
        return text;
    }

    public synchronized void load(String channel, ServiceApi.Callback listener) {
        loads++;
        text = texts.get(channel);
        listener.onResult(text);
    }

    public boolean isEnabled() {
        return true;
    }

    public synchronized long getValue() {
        return loads;
    }

    public synchronized void copyTo(String from, String to, ServiceApi.Callback listener) {
        String value = texts.get(from);
        texts.put(to, value);
        listener.onResult(value);
    }
}
