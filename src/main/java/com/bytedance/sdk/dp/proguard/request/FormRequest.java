package com.bytedance.sdk.dp.proguard.request;

import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST of the second request stack: form params, or a JSON body.
 */
public class FormRequest extends RequestBuilder {
    private JSONObject json;

    @Override
    public FormRequest url(String url) {
        super.url(url);
        return this;
    }

    @Override
    public FormRequest addHeader(String name, String value) {
        super.addHeader(name, value);
        return this;
    }

    public FormRequest jsonBody(JSONObject json) {
        this.json = json;
        return this;
    }

    @Override
    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json.toString());
        }
        RequestBody form = super.body();
        return form != null ? form : RequestBody.create(null, new byte[0]);
    }
}
