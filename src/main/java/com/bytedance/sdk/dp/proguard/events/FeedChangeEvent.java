package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

/**
 * A feed item replaced by another (none: removed); a widget showing the old one shows the new one.
 */
public class FeedChangeEvent extends Event {
    private final VideoItem oldFeed;
    private final VideoItem newFeed;

    public FeedChangeEvent(VideoItem oldFeed, VideoItem newFeed) {
        this.oldFeed = oldFeed;
        this.newFeed = newFeed;
    }

    public VideoItem getOldFeed() {
        return oldFeed;
    }

    public VideoItem getNewFeed() {
        return newFeed;
    }
}
