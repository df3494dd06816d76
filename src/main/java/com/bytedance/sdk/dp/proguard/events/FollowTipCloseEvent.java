package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.bus.BusEvent;

/**
 * The viewer closed the follow tip of a video page.
 */
public class FollowTipCloseEvent extends BusEvent {
}
