package com.bytedance.sdk.dp.proguard.model;

import java.util.List;

/**
 * A page of feed items of the second request stack.
 */
public class PageResponse extends BaseResult<List<VideoItem>> {
    private boolean hasMore;
    private int pageSize;
    private int total;

    public void setItems(List<VideoItem> items) {
        setData(items);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
