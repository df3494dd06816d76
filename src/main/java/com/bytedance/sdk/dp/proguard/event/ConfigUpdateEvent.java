package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * The SDK's settings changed.
 */
public class ConfigUpdateEvent extends Event {
}
