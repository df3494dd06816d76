package com.bytedance.sdk.dp.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads a static field of a class named at run time, or calls a method of a class.
 */
public class Reflector {
    private final Class<?> type;
    private Field field;
    private Method method;

    private Reflector(Class<?> type) {
        this.type = type;
    }

    public static Reflector on(String className) throws ClassNotFoundException {
        return new Reflector(Class.forName(className));
    }

    public static Reflector on(Class<?> type) {
        return new Reflector(type);
    }

    public Reflector method(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        method = type.getMethod(name, parameterTypes);
        return this;
    }

    /** Calls the chosen method on the target. */
    public Object callByCaller(Object target, Object... args) throws Exception {
        return method.invoke(target, args);
    }

    public Reflector field(String name) throws NoSuchFieldException {
        field = type.getDeclaredField(name);
        field.setAccessible(true);
        return this;
    }

    public Object get() throws IllegalAccessException {
        return field.get(null);
    }
}
