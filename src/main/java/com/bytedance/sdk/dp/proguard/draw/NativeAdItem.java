package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * A place in the draw feed's list for a native ad, after the video with the given id.
 */
public class NativeAdItem extends VideoItem {
    private long adId;

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public long getAdId() {
        return adId;
    }
}
