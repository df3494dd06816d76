package com.bytedance.sdk.dp.proguard.model;

import android.text.TextUtils;

/**
 * A news item that a host opens by its code: the feed item with where it came from.
 */
public class NewsItem extends VideoItem {
    private boolean fromCode;
    private String sourceId;
    private int sourceIndex;

    public void setFromCode(boolean fromCode) {
        this.fromCode = fromCode;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceIndex(int sourceIndex) {
        this.sourceIndex = sourceIndex;
    }

    /** The address of the item's article. */
    public String getContentUrl() {
        return getJumpUrl();
    }

    /** An item that may still be shown: enabled, unless the server said otherwise. */
    public boolean isAvailable() {
        return getEnabled() == null || getEnabled();
    }

    public boolean isVideo() {
        return getVideoDuration() > 0;
    }

    /** A news item with a playable video can open in the video feed. */
    public boolean canJumpToDraw() {
        return !TextUtils.isEmpty(getUrl());
    }
}
