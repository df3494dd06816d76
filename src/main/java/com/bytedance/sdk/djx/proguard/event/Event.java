package com.bytedance.sdk.djx.proguard.event;

/** An event of the SDK's bus ({@link com.bytedance.sdk.djx.proguard.bus.Event}). */
public abstract class Event extends com.bytedance.sdk.djx.proguard.bus.Event {
}
