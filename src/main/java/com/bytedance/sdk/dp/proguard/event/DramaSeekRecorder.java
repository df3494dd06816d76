package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;

/**
 * Posted on EventBus when the seek bar of a drama page starts or stops being dragged.
 */
public class DramaSeekRecorder extends Event {
    private boolean dragging;

    public DramaSeekRecorder setDragging(boolean dragging) {
        this.dragging = dragging;
        return this;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void send() {
        EventBus.getInstance().post(this);
    }
}
