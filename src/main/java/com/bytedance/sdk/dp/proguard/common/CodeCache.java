package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.utils.SpCache;

/**
 * The news items kept under their codes (the JSON of each), from which a host opens one by its code.
 */
public class CodeCache {
    private static final CodeCache INSTANCE = new CodeCache();

    public static CodeCache getInstance() {
        return INSTANCE;
    }

    /** The item kept under the code; null when there is none. */
    public String get(String code) {
        return SpCache.getCache().getString(code);
    }
}
