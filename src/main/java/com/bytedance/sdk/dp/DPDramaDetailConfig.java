package com.bytedance.sdk.dp;

/**
 * How a drama opened from a feed plays: its mode and how many episodes are free and locked.
 */
public class DPDramaDetailConfig {
    public String mode;
    public int freeSet;
    public int lockSet;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }
}
