package com.bytedance.sdk.djx.proguard.stats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** How many episodes of each drama have played to the end. */
public class PlayRecords {
    private static final PlayRecords INSTANCE = new PlayRecords();
    private final Map<Long, Integer> records = new ConcurrentHashMap<>();

    public static PlayRecords getInstance() {
        return INSTANCE;
    }

    public int getRecord(long dramaId) {
        Integer n = records.get(dramaId);
        return n == null ? 0 : n;
    }

    void addRecord(long dramaId) {
        records.merge(dramaId, 1, Integer::sum);
    }
}
