package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * A place in the draw feed's list where a draw ad from the ad cache is shown: its code is the ad position's.
 */
public class FeedAdItem extends VideoItem {
    private final String adCodeId;

    public FeedAdItem(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    @Override
    public String getAdCodeId() {
        return adCodeId;
    }
}
