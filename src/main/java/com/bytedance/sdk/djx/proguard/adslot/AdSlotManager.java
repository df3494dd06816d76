package com.bytedance.sdk.djx.proguard.adslot;

/**
 * The ad positions of the feeds. The feed makes none of its own (its positions stay empty), so a feed that
 * goes has none to release.
 */
public class AdSlotManager {
    private static final AdSlotManager INSTANCE = new AdSlotManager();

    public static AdSlotManager getInstance() {
        return INSTANCE;
    }

    public void release(int key) {
    }
}
