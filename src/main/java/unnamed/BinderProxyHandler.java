package unnamed;

import android.os.IBinder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stands in the service cache for a system service's binder: when a client asks it for the service interface,
 * it hands out that interface wrapped, so that each call is told to the hook before it goes on to the service.
 */
public final class BinderProxyHandler implements InvocationHandler {
    private final IBinder binder;
    private final MethodHook hook;
    public IBinder proxy;

    public BinderProxyHandler(IBinder binder, MethodHook hook) {
        this.binder = binder;
        this.hook = hook;
    }

    @Override
    public Object invoke(Object self, Method method, Object[] args) throws Throwable {
        if (!"queryLocalInterface".equals(method.getName())) {
            return method.invoke(binder, args);
        }
        final Object service = Class.forName(binder.getInterfaceDescriptor() + "$Stub")
                .getMethod("asInterface", IBinder.class).invoke(null, binder);
        return Proxy.newProxyInstance(service.getClass().getClassLoader(), service.getClass().getInterfaces(),
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object p, Method m, Object[] a) throws Throwable {
                        hook.onMethodInvoked(m, a);
                        return m.invoke(service, a);
                    }
                });
    }
}
