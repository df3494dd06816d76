/*
 * Collects Long ids plus a page index and size. The list is created on the first addId, so it
 * stays null until then, and duplicates and null values are kept just as given.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public class LongListResponse extends ApiResponse<Object> {
    private List<Long> ids;
    private int pageIndex;
    private int pageSize;

    public void addId(Long l) {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        ids.add(l);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
