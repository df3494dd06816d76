package com.bytedance.sdk.djx.proguard.common;

import org.json.JSONObject;

/** The parameters of a preload request. */
public class RequestParams {
    private boolean preload;
    private String scene;

    public static RequestParams create() {
        return new RequestParams();
    }

    public RequestParams setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public RequestParams setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("preload", preload);
            json.put("scene", scene);
        } catch (Exception ignored) {
        }
        return json;
    }
}
