package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.eventbus.Event;

/**
 * An ad of a code id came into the ad cache, on the pages' bus.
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
