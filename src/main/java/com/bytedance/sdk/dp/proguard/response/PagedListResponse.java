/*
 * Response whose data is a list of VideoItem, with offset and total that are write-only in this
 * class and a hasMore flag that starts false.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.List;

public class PagedListResponse extends ApiResponse<List<VideoItem>> {
    private int offset;
    private int total;
    private boolean hasMore;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
