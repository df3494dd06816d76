package com.bytedance.sdk.dp.proguard.model;

/**
 * A feed item as ItemParser builds it: the item of the feed, with the reads that the feed's users make.
 */
public class VideoItem extends com.bytedance.sdk.dp.proguard.item.VideoItem {
    /** The item's id: the number that ItemParser.parseItem reads first (stored as the play position). */
    public long getItemId() {
        return getPlayPosition();
    }

    /** An item that carries an ad's detail is an ad. */
    public boolean isAd() {
        return getVideoInfo() != null;
    }

    public String getReportInfo() {
        return getCategory();
    }

    public long getId() {
        return getItemId();
    }

    public String getTitle() {
        return getEpisodeTitle();
    }

    public String getUrl() {
        return getFirstPlayUrl();
    }
}
