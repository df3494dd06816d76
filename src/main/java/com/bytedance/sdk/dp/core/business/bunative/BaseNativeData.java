package com.bytedance.sdk.dp.core.business.bunative;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * A native data item over one feed item of a category.
 */
public abstract class BaseNativeData implements IDPNativeData {
    protected final VideoItem mFeed;
    protected final String mCategory;

    protected BaseNativeData(VideoItem feed, String category) {
        this.mFeed = feed;
        this.mCategory = category;
    }
}
