/*
 * Response whose data is a list of BannerItem, plus a position, a count and a hasMore flag.
 * Position is write-only in this class; count and hasMore start at 0 and false until set.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.item.BannerItem;

import java.util.List;

public class PagedAdResponse extends ApiResponse<List<BannerItem>> {

    private int position;
    private int count;
    private boolean hasMore;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
