package com.bytedance.sdk.dp.proguard.bus;

/**
 * Receives the events posted on BusCenter while it is registered.
 */
public interface BusListener extends MainThreadBus.Receiver<BusEvent> {
}
