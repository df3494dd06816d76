package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

/**
 * Stand-in for the RPC SDK's factory of service proxies (stubs/, see README): no RPC gateway is
 * reached, so every call of a proxy fails with an {@link IllegalStateException} naming the gateway.
 */
public class h implements w {

    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (p, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(config, args);
            }
            throw new IllegalStateException("no RPC gateway at " + config.a() + " for " + method.getName());
        });
        return service.cast(proxy);
    }
}
