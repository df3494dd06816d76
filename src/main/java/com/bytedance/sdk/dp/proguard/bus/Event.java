package com.bytedance.sdk.dp.proguard.bus;

/**
 * An event of the SDK's in-process bus (EventBus).
 */
public abstract class Event {
}
