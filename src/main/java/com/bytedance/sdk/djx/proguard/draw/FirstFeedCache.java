package com.bytedance.sdk.djx.proguard.draw;

import com.bytedance.sdk.djx.model.DrawItem;

/** The prefetched first item of the feed, {@link FeedCacheManager}. */
public final class FirstFeedCache {
    private static final FirstFeedCache INSTANCE = new FirstFeedCache();

    public static FirstFeedCache getInstance() {
        return INSTANCE;
    }

    public DrawItem getFeed() {
        return FeedCacheManager.getInstance().consumeCached();
    }
}
