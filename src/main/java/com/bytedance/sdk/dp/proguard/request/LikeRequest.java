package com.bytedance.sdk.dp.proguard.request;

import com.bytedance.sdk.dp.proguard.events.LikeEvent;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * A new like state of an item, sent to the pages that show it (as a LikeEvent).
 */
public class LikeRequest {
    private long id;
    private boolean liked;
    private int likeCount;

    public LikeRequest(VideoItem item) {
        this.likeCount = item.getLikeCount();
    }

    public LikeRequest setId(long id) {
        this.id = id;
        return this;
    }

    public LikeRequest setLiked(boolean liked) {
        this.liked = liked;
        return this;
    }

    public LikeRequest setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        return this;
    }

    public void send() {
        new LikeEvent(id, liked, Math.max(likeCount, 0)).post();
    }
}
