package com.bytedance.sdk.dp.core.business.bunewsdetail;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.item.VideoItem;

/**
 * What a news detail page opens: the item (or its group id), its article's address and category, and the news
 * widget's settings.
 */
public class NewsDetailParams {
    public boolean mFromRelated;
    public long mRelatedGroupId;
    public VideoItem mFeed;
    public String mUrl;
    public String mCategory;
    public String mGroupId;
    public DPWidgetNewsParams mWidgetParams;

    public static NewsDetailParams obtain() {
        return new NewsDetailParams();
    }

    public NewsDetailParams setFromRelated(boolean fromRelated, long groupId) {
        mFromRelated = fromRelated;
        mRelatedGroupId = groupId;
        return this;
    }

    /** The same as {@link #setFromRelated}, under the name the push opener calls. */
    public NewsDetailParams setAdInfo(boolean fromRelated, long groupId) {
        return setFromRelated(fromRelated, groupId);
    }

    public NewsDetailParams setFeed(VideoItem feed) {
        mFeed = feed;
        return this;
    }

    public NewsDetailParams setItem(VideoItem feed) {
        return setFeed(feed);
    }

    public NewsDetailParams setUrl(String url) {
        mUrl = url;
        return this;
    }

    public NewsDetailParams setCategory(String category) {
        mCategory = category;
        return this;
    }

    public NewsDetailParams setGroupId(String groupId) {
        mGroupId = groupId;
        return this;
    }

    public NewsDetailParams setWidgetParams(DPWidgetNewsParams params) {
        mWidgetParams = params;
        return this;
    }
}
