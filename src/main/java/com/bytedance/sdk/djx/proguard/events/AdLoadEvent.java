package com.bytedance.sdk.djx.proguard.events;

import com.bytedance.sdk.djx.proguard.bus.Event;

/** An ad of the code id finished loading, or failed. */
public class AdLoadEvent extends Event {
    private final String codeId;
    private final boolean success;

    public AdLoadEvent(String codeId, boolean success) {
        this.codeId = codeId;
        this.success = success;
    }

    public String getCodeId() {
        return codeId;
    }

    public boolean isSuccess() {
        return success;
    }
}
