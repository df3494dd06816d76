package unnamed;

import java.lang.reflect.Method;

/** Told of each call made through a hooked system service's binder. */
public interface MethodHook {
    void onMethodInvoked(Method method, Object[] args);
}
