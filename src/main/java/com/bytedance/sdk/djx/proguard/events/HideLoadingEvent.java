package com.bytedance.sdk.djx.proguard.events;

import com.bytedance.sdk.djx.proguard.bus.Event;

/** The screens hide their loading view. */
public class HideLoadingEvent extends Event {
}
