package com.bytedance.sdk.dp.proguard.eventbus;

/**
 * Receives the events posted on this package's EventBus while it is registered.
 */
public interface EventListener {
    void onEvent(Event event);
}
