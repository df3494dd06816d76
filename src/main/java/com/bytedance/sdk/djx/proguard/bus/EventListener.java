package com.bytedance.sdk.djx.proguard.bus;

public interface EventListener {
    void onEvent(Event event);
}
