package com.bytedance.sdk.dp.proguard.model;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;

import org.json.JSONObject;

/**
 * An answer of the second request stack: its status is read as ApiResponse reads it.
 */
public class BaseResult<T> extends ApiResponse<T> {
    public void parseStatus(JSONObject json) {
        parseFrom(json);
    }
}
