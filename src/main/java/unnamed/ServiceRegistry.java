package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The services that the parts of the monitoring core look up by their type. */
public final class ServiceRegistry {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void register(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        return (T) SERVICES.get(type);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }
}
