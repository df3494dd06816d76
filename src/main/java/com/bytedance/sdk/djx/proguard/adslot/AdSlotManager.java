package com.bytedance.sdk.djx.proguard.adslot;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad positions of each feed, by the feed's params; a feed that goes releases its positions. */
public class AdSlotManager {
    private static final AdSlotManager INSTANCE = new AdSlotManager();
    private final Map<Integer, List<AdSlot2>> slots = new ConcurrentHashMap<>();

    public static AdSlotManager getInstance() {
        return INSTANCE;
    }

    public void release(int key) {
        slots.remove(key);
    }
}
