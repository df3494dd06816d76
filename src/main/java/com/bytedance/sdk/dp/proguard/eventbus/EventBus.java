package com.bytedance.sdk.dp.proguard.eventbus;

import com.bytedance.sdk.dp.proguard.bus.MainThreadBus;

/**
 * The pages' bus (visibility of a page, comment counts): posted events reach each registered listener on the
 * main thread.
 */
public final class EventBus extends MainThreadBus<Event> {
    private static final EventBus INSTANCE = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }
}
