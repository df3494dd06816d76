package com.bytedance.sdk.djx.proguard.track;

/** {@link com.bytedance.sdk.djx.proguard.event.SeekTracker} under the name some callers use. */
public class SeekTracker extends com.bytedance.sdk.djx.proguard.event.SeekTracker {
    @Override
    public SeekTracker setSeeking(boolean seeking) {
        super.setSeeking(seeking);
        return this;
    }
}
