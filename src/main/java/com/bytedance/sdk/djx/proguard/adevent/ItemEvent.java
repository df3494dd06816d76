package com.bytedance.sdk.djx.proguard.adevent;

import com.bytedance.sdk.djx.proguard.event.Event;

/** An ad of the slot came back. */
public class ItemEvent extends Event {
    private final String adKey;

    public ItemEvent(String adKey) {
        this.adKey = adKey;
    }

    public String getAdKey() {
        return adKey;
    }
}
