package com.bytedance.sdk.djx.proguard.event;

/** A listener of the SDK's bus that hears only the events of this package. */
public interface EventListener extends com.bytedance.sdk.djx.proguard.bus.EventListener {
    void onEvent(Event event);

    @Override
    default void onEvent(com.bytedance.sdk.djx.proguard.bus.Event event) {
        if (event instanceof Event) {
            onEvent((Event) event);
        }
    }
}
