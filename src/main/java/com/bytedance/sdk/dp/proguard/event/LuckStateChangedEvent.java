package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * The reward (luck) feature's state changed; the pages show it again.
 */
public class LuckStateChangedEvent extends Event {
}
