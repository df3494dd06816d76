package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * An ad of a code id came into the ad cache.
 */
public class ContentChangedEvent extends Event {
    private final String source;

    public ContentChangedEvent(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
