package com.bytedance.sdk.djx.proguard.event;

/** The SDK's one bus, {@link com.bytedance.sdk.djx.proguard.bus.EventBus}. */
public final class EventBus {
    private EventBus() {
    }

    public static com.bytedance.sdk.djx.proguard.bus.EventBus getInstance() {
        return com.bytedance.sdk.djx.proguard.bus.EventBus.getInstance();
    }
}
