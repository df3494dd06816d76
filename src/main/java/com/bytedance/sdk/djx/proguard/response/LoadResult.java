package com.bytedance.sdk.djx.proguard.response;

import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.proguard.api.DrawItemParser;
import com.bytedance.sdk.djx.proguard.net.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's answer of a page of the drama feed. */
public class LoadResult implements ResultCallback<List<DrawItem>> {
    private final boolean success;
    private final String requestId;
    private final boolean hasMore;
    private final JSONArray jsonArray;
    private final List<DrawItem> items = new ArrayList<>();

    public LoadResult(JSONObject json) {
        success = json.optInt("code", -3) == 0;
        requestId = json.optString("request_id");
        hasMore = json.optBoolean("has_more");
        JSONArray data = json.optJSONArray("data");
        jsonArray = data == null ? new JSONArray() : data;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject o = jsonArray.optJSONObject(i);
            if (o != null) {
                DrawItem item = DrawItemParser.parse(o);
                item.setRequestId(requestId);
                items.add(item);
            }
        }
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public List<DrawItem> getItems() {
        return items;
    }

    public List<DrawItem> getList() {
        return items;
    }

    @Override
    public List<DrawItem> getData() {
        return items;
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }
}
