package com.bytedance.sdk.djx.proguard.api;

import com.bytedance.sdk.djx.model.DrawItem;

import org.json.JSONObject;

/** A feed item from the server's JSON of it. */
public class DrawItemParser {
    public static DrawItem parse(JSONObject json) {
        DrawItem item = new DrawItem();
        item.parse(json);
        return item;
    }
}
