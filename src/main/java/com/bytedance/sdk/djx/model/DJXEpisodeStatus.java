package com.bytedance.sdk.djx.model;

/** Whether one episode of a drama is locked; a drama keeps them in the order of its episodes. */
public class DJXEpisodeStatus {
    private final boolean locked;

    public DJXEpisodeStatus(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }
}
