package com.bytedance.sdk.djx.proguard.stats;

import com.bytedance.sdk.djx.model.DramaInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/** The dramas watched, newest last: the drama and the episode reached. */
public class HistoryManager {
    private static final HistoryManager INSTANCE = new HistoryManager();
    private final Map<Long, DramaInfo> history = new LinkedHashMap<>();
    private static volatile boolean syncFailed;

    public static HistoryManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        syncFailed = false;
    }

    public synchronized void save(DramaInfo drama) {
        history.remove(drama.id);
        history.put(drama.id, drama);
    }

    /** The server did not take the last history. */
    public static void onSyncFailed() {
        syncFailed = true;
    }
}
