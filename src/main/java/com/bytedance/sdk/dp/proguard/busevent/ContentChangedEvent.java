package com.bytedance.sdk.dp.proguard.busevent;

/**
 * An ad of a code id came into the ad cache (the event under the name the grid reads).
 */
public class ContentChangedEvent extends com.bytedance.sdk.dp.proguard.event.ContentChangedEvent {

    public ContentChangedEvent(String codeId) {
        super(codeId);
    }

    public String getCodeId() {
        return getSource();
    }
}
