package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * The host asks the draw box to show its first tab again.
 */
public class BackToFirstTabEvent extends Event {
}
