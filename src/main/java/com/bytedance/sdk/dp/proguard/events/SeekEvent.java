package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.bus.BusEvent;

/**
 * The viewer started or ended dragging a video's seek bar.
 */
public class SeekEvent extends BusEvent {
    private boolean start;

    public SeekEvent setStart(boolean start) {
        this.start = start;
        return this;
    }

    public boolean isStart() {
        return start;
    }
}
