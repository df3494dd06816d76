package com.bytedance.sdk.djx.proguard.event;

import com.bytedance.sdk.djx.proguard.bus.EventBus;

/** The user started or stopped dragging a progress bar: the screens hear it on the bus. */
public class SeekTracker extends Event {
    private boolean seeking;

    public SeekTracker setSeeking(boolean seeking) {
        this.seeking = seeking;
        return this;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public SeekTracker setStart(boolean start) {
        return setSeeking(start);
    }

    public void send() {
        report();
    }

    public void report() {
        EventBus.getInstance().post(this);
    }
}
