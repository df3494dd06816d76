package com.bytedance.sdk.djx.proguard.bus;

import com.bytedance.sdk.dp.proguard.bus.MainThreadBus;

public interface EventListener extends MainThreadBus.Receiver<Event> {
}
