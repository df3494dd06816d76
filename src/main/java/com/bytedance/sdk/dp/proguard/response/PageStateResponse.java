/*
 * Response whose data is a list of DramaInfo, with a hasMore flag and a total count that callers
 * set after parsing; they stay false and 0 until set.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;

import java.util.List;

public class PageStateResponse extends ApiResponse<List<DramaInfo>> {

    private boolean hasMore;
    private int total;

    public boolean getHasMore() {
            return hasMore;
        }

        public int getTotal() {
            return total;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setTotal(int total) {
            this.total = total;
        }

}
