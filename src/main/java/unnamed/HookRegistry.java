package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The hooks to install, by the name of the system service whose binder each wraps. */
public final class HookRegistry {
    public final Map<String, MethodHook> hooks = new HashMap<>();

    public void register(String serviceName, MethodHook hook) {
        hooks.put(serviceName, hook);
    }
}
