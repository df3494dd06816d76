/*
 * Parses a JSON text into a code, a message and a data object when it is constructed. isSuccess
 * holds only when the code is exactly 0. data is a public field, which subclasses such as
 * ItemsResponse read right after calling this constructor.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class JsonResult<T> {

    private int code;
    private String message;
    public JSONObject data;

    public JsonResult(String json) {
        JSONObject object = JSON.build(json);
        this.code = JSON.getInt(object, StringDecoder.huren(""));
        this.message = JSON.getString(object, StringDecoder.huren(""));
        this.data = JSON.getJsonObject(object, StringDecoder.huren(""));
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
