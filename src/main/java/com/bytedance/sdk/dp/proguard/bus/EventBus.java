package com.bytedance.sdk.dp.proguard.bus;

/**
 * The SDK's in-process bus: posted events reach each registered listener on the main thread.
 */
public final class EventBus extends MainThreadBus<Event> {
    private static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }
}
