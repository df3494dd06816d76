package com.bytedance.frameworks.core.apm;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The table stores of each monitor database, by the database's path. */
public final class StoreRegistry {
    private static final Map<String, List<TableStore>> stores = new ConcurrentHashMap<>();

    private StoreRegistry() {
    }

    public static void register(String path, TableStore store) {
        List<TableStore> list = stores.get(path);
        if (list == null) {
            stores.putIfAbsent(path, new CopyOnWriteArrayList<>());
            list = stores.get(path);
        }
        if (!list.contains(store)) {
            list.add(store);
        }
    }

    /** The registered path of the database with this name, else the name itself. */
    public static String pathOf(String name) {
        for (String path : stores.keySet()) {
            if (new File(path).getName().equals(name)) {
                return path;
            }
        }
        return name;
    }
}
