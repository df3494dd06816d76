package com.bytedance.sdk.djx.proguard.bus;

import com.bytedance.sdk.dp.proguard.bus.MainThreadBus;

/** The SDK's event bus: an event posted is handed to every registered listener on the main thread. */
public class EventBus extends MainThreadBus<Event> {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }
}
