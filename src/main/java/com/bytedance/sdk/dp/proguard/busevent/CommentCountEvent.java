package com.bytedance.sdk.dp.proguard.busevent;

import com.bytedance.sdk.dp.proguard.eventbus.Event;

/**
 * Posted on the pages' EventBus when the comment count of an item changes (a comment added or deleted).
 */
public class CommentCountEvent extends Event {
    private final long itemId;
    private final int count;

    public CommentCountEvent(long itemId, int count) {
        this.itemId = itemId;
        this.count = count;
    }

    public long getItemId() {
        return itemId;
    }

    public int getCount() {
        return count;
    }
}
