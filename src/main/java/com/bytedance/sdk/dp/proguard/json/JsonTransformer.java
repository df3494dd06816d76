package com.bytedance.sdk.dp.proguard.json;

import org.json.JSONObject;

/**
 * Writes its values into an event's JSON.
 */
public interface JsonTransformer {
    JSONObject fillJson(JSONObject json);
}
