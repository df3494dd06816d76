package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * Swiping between the draw box's tabs is locked (e.g. while a page is dragged) or free again.
 */
public class PagerScrollLockEvent extends Event {
    private final boolean locked;

    public PagerScrollLockEvent(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
