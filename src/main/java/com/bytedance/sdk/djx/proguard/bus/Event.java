package com.bytedance.sdk.djx.proguard.bus;

/** An event of the SDK's bus. */
public abstract class Event {
}
