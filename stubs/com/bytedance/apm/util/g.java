package com.bytedance.apm.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the APM SDK's JSON helper (com.bytedance.apm.util.g): the calls that the monitoring
 * core makes, each doing the plain JSON work its callers need.
 */
public final class g {

    /** Copies every key of {@code from} into {@code into}. */
    public static void juejin(JSONObject into, JSONObject from) throws JSONException {
        if (into == null || from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            into.put(key, from.opt(key));
        }
    }

    /** A copy of the object (null when it is null or can't be copied). */
    public static JSONObject yongshi(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    /** Whether the object is null or empty. */
    public static boolean kaituozhe(JSONObject json) {
        return json == null || json.length() == 0;
    }

    /** Whether the array holds anything. */
    public static boolean laoying(JSONArray array) {
        return array != null && array.length() > 0;
    }

    /** The size of the object's JSON text. */
    public static int qishi(JSONObject json) {
        return json == null ? 0 : json.toString().length();
    }

    /** The object found by following the keys from {@code json}, or null. */
    public static JSONObject leiting(JSONObject json, String... path) {
        JSONObject at = json;
        for (String key : path) {
            if (at == null) {
                return null;
            }
            at = at.optJSONObject(key);
        }
        return at;
    }
}
