package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * The draw box's first tab is named anew.
 */
public class TabTitleChangedEvent extends Event {
}
