package com.bytedance.sdk.dp.proguard.eventbus;

import com.bytedance.sdk.dp.proguard.bus.MainThreadBus;

/**
 * Receives the events posted on this package's EventBus while it is registered.
 */
public interface EventListener extends MainThreadBus.Receiver<Event> {
}
