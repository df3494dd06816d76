package com.bytedance.sdk.dp.proguard.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of an upload of watched items: the ids the server took.
 */
public class RecordResponse extends BaseResult<List<Long>> {
    private final List<Long> ids = new ArrayList<>();
    private int count;
    private int limit;

    public RecordResponse() {
        setData(ids);
    }

    public void addId(Long id) {
        ids.add(id);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
