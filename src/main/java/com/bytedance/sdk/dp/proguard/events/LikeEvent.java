package com.bytedance.sdk.dp.proguard.events;

import com.bytedance.sdk.dp.proguard.bus.BusEvent;

/**
 * An item's like state changed: every page showing it updates its like button and count.
 */
public class LikeEvent extends BusEvent {
    private final long groupId;
    private final boolean liked;
    private final int likeCount;

    public LikeEvent(long groupId, boolean liked, int likeCount) {
        this.groupId = groupId;
        this.liked = liked;
        this.likeCount = likeCount;
    }

    public long getGroupId() {
        return groupId;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
