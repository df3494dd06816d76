package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.eventbus.Event;

/**
 * The page at a position of a feed was hidden or shown again.
 */
public class VisibilityChangedEvent extends Event {
    private final int position;
    private final boolean hidden;

    public VisibilityChangedEvent(int position, boolean hidden) {
        this.position = position;
        this.hidden = hidden;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHidden() {
        return hidden;
    }
}
