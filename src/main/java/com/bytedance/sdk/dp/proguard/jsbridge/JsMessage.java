/*
 * A chainable outgoing message for a web page: a code, a callback id kept in data, and a JSON
 * params object, turned into text by toJson. send posts this one message through a WebViewBridge,
 * while respond records a name and has the bridge send a copy to every subscriber of that name.
 */
package com.bytedance.sdk.dp.proguard.jsbridge;

import android.text.TextUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsMessage {
    public int code = 0;
    public String data;
    public String name;
    public JSONObject params;

    private JsMessage() {
    }

    public static JsMessage create() {
        return new JsMessage();
    }

    /**
     * Returns null if building the JSON throws; the bridge's post drops null or empty text, so a
     * failed message is never sent.
     */
    public String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.huren(""), code);
            obj.put(StringDecoder.huren(""), data);
            obj.put(StringDecoder.huren(""), params);
            return obj.toString();
        } catch (Throwable e) {
            return null;
        }
    }

    public JsMessage setData(String callbackId) {
        this.data = callbackId;
        return this;
    }

    /**
     * Empty keys and null values are skipped without error, and params is only created when the
     * first pair is added.
     */
    public JsMessage putParam(String key, Object value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return this;
        }

        if (params == null) {
            params = new JSONObject();
        }

        try {
            params.putOpt(key, value);
        } catch (Throwable e) {
        }
        return this;
    }

    public void send(WebViewBridge bridge) {
        if (bridge != null) {
            bridge.post(toJson());
        }
    }

    public void respond(String msgName, WebViewBridge bridge) {
        if (bridge != null) {
            this.name = msgName;
            bridge.dispatch(msgName, this);
        }
    }
}
