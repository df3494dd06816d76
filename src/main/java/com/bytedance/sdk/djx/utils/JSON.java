package com.bytedance.sdk.djx.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSON {
    public static JSONObject build(String json) {
        try {
            return new JSONObject(json);
        } catch (Throwable e) {
            return null;
        }
    }

    public static JSONArray buildArr(String json) {
        try {
            return new JSONArray(json);
        } catch (Throwable e) {
            return null;
        }
    }
}
