package com.bytedance.sdk.dp.proguard.model;

/**
 * The live room that goes with a video: its address, and whether its live has ended.
 */
public class LiveInfo {
    private final String url;
    private final boolean ended;

    public LiveInfo(String url, boolean ended) {
        this.url = url;
        this.ended = ended;
    }

    public boolean isEnded() {
        return ended;
    }

    @Override
    public String toString() {
        return url;
    }
}
