package com.bytedance.sdk.dp.proguard.eventbus;

/**
 * An event of the pages' bus (EventBus of this package).
 */
public abstract class Event {
}
