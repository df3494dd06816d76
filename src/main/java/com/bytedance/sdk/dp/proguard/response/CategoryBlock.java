package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.item.CountItem;

import org.json.JSONObject;

import java.util.List;

/**
 * A page of categories with their counts.
 */
public class CategoryBlock extends ApiResponse<List<CountItem>> {
    private int primaryCount;
    private int secondaryCount;
    private boolean flag;

    public void setJson(JSONObject json) {
        parseFrom(json);
    }

    public void setPrimaryCount(int count) {
        this.primaryCount = count;
    }

    public void setSecondaryCount(int count) {
        this.secondaryCount = count;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setItems(List<CountItem> items) {
        setData(items);
    }
}
