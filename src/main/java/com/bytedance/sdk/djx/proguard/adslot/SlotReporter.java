package com.bytedance.sdk.djx.proguard.adslot;

import com.bytedance.sdk.djx.proguard.event.EventBuilder;

/** Reports the feed's ad places that stayed empty. */
public class SlotReporter {
    private static final SlotReporter INSTANCE = new SlotReporter();

    public static SlotReporter getInstance() {
        return INSTANCE;
    }

    public void reportFillFail(AdSlot2 slot, int firstInsert, int secondInsert, int thirdInsert, int position) {
        EventBuilder.create("draw", "ad_fill_fail", null).put("ad_key", slot == null ? null : slot.getAdKey())
                .put("first", firstInsert).put("second", secondInsert).put("third", thirdInsert)
                .put("position", position).send();
    }
}
