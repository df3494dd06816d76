package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The ad SDK's module services by interface. A module registers itself when the app creates it; the
 * modules that nothing creates are made on first use, set up with the application.
 */
public final class ServiceLocator2 {

    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static final Map<Class<?>, Supplier<?>> modules = new HashMap<>();

    static {
        modules.put(UserInfoService.class, TimedUserService::new);
        modules.put(ServiceApi.class, TimedWrapper::new);
        modules.put(PayService.class, UnpaidPayService::new);
        modules.put(ActivityPayService.class, UnpaidPayService::new);
    }

    private ServiceLocator2() {
    }

    public static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null && modules.containsKey(type)) {
            service = modules.get(type).get();
            if (service instanceof BaseAppDelegate) {
                ((BaseAppDelegate) service).init(ActivityTracker.getContext());
            }
            register(service);
        }
        return type.cast(service);
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    /** Registers the service under each interface that it implements. */
    public static synchronized void register(Object service) {
        for (Class<?> c = service.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> type : c.getInterfaces()) {
                services.put(type, service);
            }
        }
    }
}
