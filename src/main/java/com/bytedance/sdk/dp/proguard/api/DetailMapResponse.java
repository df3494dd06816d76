package com.bytedance.sdk.dp.proguard.api;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.DetailBean;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The details of several videos, by their ids.
 */
public class DetailMapResponse extends ApiResponse<JSONObject> {
    private final Map<String, DetailBean> details = new LinkedHashMap<>();

    public void putDetail(String id, DetailBean detail) {
        details.put(id, detail);
    }
}
