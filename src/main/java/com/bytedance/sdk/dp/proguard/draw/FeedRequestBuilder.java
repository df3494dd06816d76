/*
 * Mutable description of a feed request, built with fluent setters that return the same instance.
 * Callers then read its public fields directly. maxCount, loadType and groupId stay -1 until set,
 * and pageToken starts non-null. The items list is created on first use, and setItem or setItems
 * replace its contents.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FeedRequestBuilder {
    /**
     * Null until setItem or setItems gets non-null input; hasItems covers both the null and the
     * empty case.
     */
    public List<VideoItem> items;
    public int offset;
    public int tabType;
    public String category;
    public String pageToken = "";
    public int maxCount = -1;
    public int loadType = -1;
    public long groupId = -1;
    public String source;

    public String title;
    public String subtitle;
    public Map<String, Object> extras;
    public int pageSize;
    public int index;
    public int scene;
    /**
     * Kept apart from items; setItem does not touch it.
     */
    public VideoItem currentItem = null;

    /**
     * Private, so instances come only from create().
     */
    private FeedRequestBuilder() {
    }

    public static FeedRequestBuilder create() {
        return new FeedRequestBuilder();
    }

    public FeedRequestBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public FeedRequestBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public FeedRequestBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public FeedRequestBuilder setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public FeedRequestBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FeedRequestBuilder setLoadType(int loadType) {
        this.loadType = loadType;
        return this;
    }

    public FeedRequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public FeedRequestBuilder setTabType(int tabType) {
        this.tabType = tabType;
        return this;
    }

    public FeedRequestBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public FeedRequestBuilder setPageToken(String pageToken) {
        this.pageToken = pageToken;
        return this;
    }

    /**
     * A null item is ignored and leaves the earlier list in place: setItem(a) then setItem(null)
     * still holds [a].
     */
    public FeedRequestBuilder setItem(VideoItem item) {
        if (item == null) {
            return this;
        }
        if (items == null) {
            items = new LinkedList<>();
        }
        items.clear();
        items.add(item);
        return this;
    }

    public FeedRequestBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    public FeedRequestBuilder setCurrentItem(VideoItem currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    /**
     * Copies the elements, so later changes to the caller's list do not show up here; an empty
     * list clears the items and null is ignored.
     */
    public FeedRequestBuilder setItems(List<VideoItem> items) {
        if (items == null) {
            return this;
        }
        if (this.items == null) {
            this.items = new LinkedList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public FeedRequestBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FeedRequestBuilder setExtras(Map<String, Object> extras) {
        this.extras = extras;
        return this;
    }

    public FeedRequestBuilder setGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }
}
