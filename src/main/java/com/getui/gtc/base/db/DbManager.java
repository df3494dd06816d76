package com.getui.gtc.base.db;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Opens one table object (built with the app's context) per record class. */
public final class DbManager {
    private static final Map<Class<?>, Object> tables = new HashMap<>();

    private DbManager() {
    }

    public static synchronized void init(Context context, Class<?> recordClass, Class<?> tableClass)
            throws ReflectiveOperationException {
        if (!tables.containsKey(recordClass)) {
            tables.put(recordClass, tableClass.getConstructor(Context.class).newInstance(context));
        }
    }

    public static synchronized <T> T getTable(Class<?> recordClass, Class<T> tableClass) {
        return tableClass.cast(tables.get(recordClass));
    }
}
