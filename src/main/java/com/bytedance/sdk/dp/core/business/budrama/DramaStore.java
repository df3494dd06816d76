package com.bytedance.sdk.dp.core.business.budrama;

import com.bytedance.sdk.dp.proguard.item.DramaInfo;

import java.util.HashMap;
import java.util.Map;

/** The watch records of the dramas opened in this run: for each drama, the episode last opened. */
public class DramaStore {
    private static final DramaStore INSTANCE = new DramaStore();
    private final Map<Long, DramaInfo> records = new HashMap<>();

    private DramaStore() {
    }

    public static DramaStore getInstance() {
        return INSTANCE;
    }

    public synchronized DramaInfo getRecord(long dramaId) {
        return records.get(dramaId);
    }

    public synchronized void putRecord(DramaInfo drama) {
        records.put(drama.id, DramaInfo.copy(drama));
    }
}
