package com.bytedance.sdk.dp.proguard.common;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ids of the items the viewer liked in this run, kept while the like requests go out.
 */
public final class ActionCache {
    private static final ActionCache INSTANCE = new ActionCache();
    private final Set<String> ids = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private ActionCache() {
    }

    public static ActionCache getInstance() {
        return INSTANCE;
    }

    public void add(String id) {
        if (!TextUtils.isEmpty(id)) {
            ids.add(id);
        }
    }

    public void remove(String id) {
        if (!TextUtils.isEmpty(id)) {
            ids.remove(id);
        }
    }

    public boolean contains(String id) {
        return !TextUtils.isEmpty(id) && ids.contains(id);
    }
}
