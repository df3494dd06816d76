package com.bytedance.sdk.dp.proguard.bus;

/**
 * Receives every event posted on EventBus while it is registered.
 */
public interface EventListener extends MainThreadBus.Receiver<Event> {
}
