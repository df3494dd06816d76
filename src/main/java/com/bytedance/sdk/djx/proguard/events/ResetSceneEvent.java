package com.bytedance.sdk.djx.proguard.events;

import com.bytedance.sdk.djx.proguard.bus.Event;

/** The screens start a new scene of their reports. */
public class ResetSceneEvent extends Event {
}
