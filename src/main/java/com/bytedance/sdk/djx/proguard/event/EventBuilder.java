package com.bytedance.sdk.djx.proguard.event;

import com.bytedance.sdk.djx.proguard.net.NetApi;

import org.json.JSONObject;

import java.util.Map;

/** One report event of the SDK: its page, name and values, sent to the content server's event upload. */
public class EventBuilder {
    private final JSONObject params = new JSONObject();
    private final String page;
    private final String event;

    private EventBuilder(String page, String event, Map<String, Object> extras) {
        this.page = page;
        this.event = event;
        if (extras != null) {
            for (Map.Entry<String, Object> e : extras.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

    public static EventBuilder create(String page, String event, Map<String, Object> extras) {
        return new EventBuilder(page, event, extras);
    }

    public EventBuilder put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    public void send() {
        JSONObject body = new JSONObject();
        try {
            body.put("page", page);
            body.put("event", event);
            body.put("params", params);
        } catch (Exception ignored) {
        }
        NetApi.post("djx/event", body, json -> json, null);
    }
}
