package com.bytedance.sdk.djx.proguard.response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's answer of an unlock; its data is null when the server names no opened episode. */
public class UnlockIndexResponse {
    private final UnlockIndexData data;

    public UnlockIndexResponse(JSONObject json) throws JSONException {
        JSONObject d = json.optJSONObject("data");
        JSONArray list = d == null ? null : d.optJSONArray("index_list");
        if (list == null || list.length() == 0) {
            data = null;
            return;
        }
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            indexes.add(list.getInt(i));
        }
        data = new UnlockIndexData(d.optInt("target_index", indexes.get(0)), indexes);
    }

    public UnlockIndexData getData() {
        return data;
    }
}
