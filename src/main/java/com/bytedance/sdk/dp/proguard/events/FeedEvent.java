package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

/**
 * A feed item to show in place of the one a widget shows.
 */
public class FeedEvent extends Event {
    private final VideoItem feed;

    public FeedEvent(VideoItem feed) {
        this.feed = feed;
    }

    public VideoItem getFeed() {
        return feed;
    }
}
