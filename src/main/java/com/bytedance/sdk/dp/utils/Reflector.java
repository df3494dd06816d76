package com.bytedance.sdk.dp.utils;

import java.lang.reflect.Field;

/**
 * Reads a static field of a class named at run time.
 */
public class Reflector {
    private final Class<?> type;
    private Field field;

    private Reflector(Class<?> type) {
        this.type = type;
    }

    public static Reflector on(String className) throws ClassNotFoundException {
        return new Reflector(Class.forName(className));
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
