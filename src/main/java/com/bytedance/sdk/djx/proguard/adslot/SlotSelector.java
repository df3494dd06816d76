package com.bytedance.sdk.djx.proguard.adslot;

import android.text.TextUtils;

/** Which ad positions the feed request names, and whether a position can take an ad now. */
public class SlotSelector {
    private static final SlotSelector INSTANCE = new SlotSelector();

    public static SlotSelector getInstance() {
        return INSTANCE;
    }

    public String buildSlotParam(AdSlot2 slot) {
        return slot == null ? null : slot.getAdKey();
    }

    /** A position with an ad key takes an ad (the ads of the feed fill at once); none without. */
    public boolean canInsertAd(AdSlot2 slot, int insertedCount) {
        return slot != null && !TextUtils.isEmpty(slot.getAdKey());
    }
}
