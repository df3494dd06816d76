/*
 * Keeps values in memory keyed by name, each stamped with the time it was stored. put fills a
 * concurrent map that other code reads directly, and a fixed list of keys is logged but never
 * stored.
 */
package com.getui.gtc.dim.cache;

import android.text.TextUtils;

import com.getui.gtc.dim.util.DimLogger;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringDecoder;

public final class DimMemoryCache {
    /**
     * put checks this list before anything else, so these keys are refused even though they are
     * non-empty.
     */
    private static final List<String> ignoredKeys =
            Arrays.asList(
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    StringDecoder.huren(""),
                    StringDecoder.huren(""));

    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    private DimMemoryCache() {}

    public DimMemoryCache(byte marker) {
        this();
    }

    public final void put(String key, Object val, long ts) {
        if (ignoredKeys.contains(key)) {
            DimLogger.log(key + StringDecoder.huren("") + val);
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            // 未给出时间戳时使用当前时间
            CacheEntry cacheEntry = new CacheEntry(val, ts <= 0 ? System.currentTimeMillis() : ts);
            DimLogger.log(key + StringDecoder.huren("") + val);
            // This replaces any earlier entry for the key. A null key never reaches this line,
            // because isEmpty rejects it.
            entries.put(key, cacheEntry);
        }
    }

    public static final class InstanceHolder {
        private static final DimMemoryCache INSTANCE = new DimMemoryCache((byte) 0);

        public static DimMemoryCache getInstance() {
            return INSTANCE;
        }
    }

    public static DimMemoryCache getInstance() {
        return InstanceHolder.getInstance();
    }
}
