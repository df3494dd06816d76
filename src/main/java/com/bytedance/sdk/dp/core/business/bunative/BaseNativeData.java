package com.bytedance.sdk.dp.core.business.bunative;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

/**
 * A widget's item handed to the host (IDPNativeData): the feed item and the category it was loaded for.
 */
public abstract class BaseNativeData implements IDPNativeData {
    protected final VideoItem mFeed;
    protected final String mCategory;

    protected BaseNativeData(VideoItem feed, String category) {
        this.mFeed = feed;
        this.mCategory = category;
    }
}
