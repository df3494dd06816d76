package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class JsonArrayResponse extends ApiResponse {
    private String nextPageToken;
    private boolean hasMore = true;
    private int total;
    private int cursor;
    private JSONArray jsonList;

    public String getNextPageToken() {
        return this.nextPageToken;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public List<VideoItem> getItems() {
        List<VideoItem> items = (List<VideoItem>) super.getData();
        return items == null ? new ArrayList<VideoItem>() : items;
    }

    public JSONArray getJsonList() {
        return this.jsonList;
    }

    public int getCursor() {
        return this.cursor;
    }

    public int getTotal() {
        return this.total;
    }

    @Override
    public Object getData() {
        return getItems();
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setJsonList(JSONArray jsonArray) {
        this.jsonList = jsonArray;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }
}
