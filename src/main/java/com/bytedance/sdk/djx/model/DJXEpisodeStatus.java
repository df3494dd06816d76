package com.bytedance.sdk.djx.model;

/** Whether one episode of a drama is locked. */
public class DJXEpisodeStatus {
    private final int index;
    private boolean locked;

    public DJXEpisodeStatus(int index, boolean locked) {
        this.index = index;
        this.locked = locked;
    }

    public int getIndex() {
        return index;
    }

    public boolean isLocked() {
        return locked;
    }
}
