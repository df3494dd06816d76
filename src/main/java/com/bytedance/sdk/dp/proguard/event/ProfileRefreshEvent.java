package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * The user's profile changed; its page reads it again.
 */
public class ProfileRefreshEvent extends Event {
}
