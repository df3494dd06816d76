package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * New content came for a draw box tab other than the one shown: the second tab shows a red point.
 */
public class NewContentEvent extends Event {
}
