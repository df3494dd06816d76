/*
 * Turns a JSON call from a web page into a method name, callback id, params object and extra
 * string. parse returns null if anything throws, and isValid and hasCallback test for a non-empty
 * name and callback id respectively. The bridge drops requests that are null or not valid.
 */
package com.bytedance.sdk.dp.proguard.jsbridge;

import android.text.TextUtils;

import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsRequest {

    public String name;  // HTML发出的方法名（方法标识）
    public String extra;
    public String callbackId;
    public JSONObject params;

    private JsRequest() {

    }

    /**
     * Only a thrown exception gives null here; a key that is absent leaves its field at whatever
     * the JSON helper returns for it.
     */
    public static JsRequest parse(String json) {
        try {
            JsRequest jsRequest = new JsRequest();
            JSONObject jsonObject = JSON.build(json);
            jsRequest.callbackId = JSON.getString(jsonObject, StringDecoder.huren(""));
            jsRequest.name = JSON.getString(jsonObject, StringDecoder.huren(""));
            jsRequest.params = JSON.getJsonObject(jsonObject, StringDecoder.huren(""));
            jsRequest.extra = JSON.getString(jsonObject, StringDecoder.huren(""));
            return jsRequest;
        } catch (Throwable e) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""), e);
            return null;
        }
    }

    public boolean hasCallback() {
        return !TextUtils.isEmpty(callbackId);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(name);
    }
}
