package com.bytedance.sdk.dp.proguard.update;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * Tells the listeners of EventBus that the content kept under a key (e.g. an ad source's cache) changed.
 */
public class ContentChangedEvent extends Event {
    private final String key;

    public ContentChangedEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
