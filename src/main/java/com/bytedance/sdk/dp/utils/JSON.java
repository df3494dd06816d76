package com.bytedance.sdk.dp.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;

/**
 * Null-safe reads and writes of org.json values: a missing key, a wrong type or a null object gives the default.
 */
public class JSON {

    public static JSONObject build() {
        return new JSONObject();
    }

    public static JSONObject build(String json) {
        try {
            return new JSONObject(json);
        } catch (Throwable e) {
            return null;
        }
    }

    public static JSONArray buildArr() {
        return new JSONArray();
    }

    public static JSONArray buildArr(String json) {
        try {
            return new JSONArray(json);
        } catch (Throwable e) {
            return null;
        }
    }

    public static int getInt(JSONObject o, String key) {
        return getInt(o, key, 0);
    }

    public static int getInt(JSONObject o, String key, int def) {
        return o == null ? def : o.optInt(key, def);
    }

    public static long getLong(JSONObject o, String key) {
        return getLong(o, key, 0L);
    }

    public static long getLong(JSONObject o, String key, long def) {
        return o == null ? def : o.optLong(key, def);
    }

    public static double getDouble(JSONObject o, String key, double def) {
        return o == null ? def : o.optDouble(key, def);
    }

    public static boolean getBoolean(JSONObject o, String key) {
        return getBoolean(o, key, false);
    }

    public static boolean getBoolean(JSONObject o, String key, boolean def) {
        return o == null ? def : o.optBoolean(key, def);
    }

    public static String getString(JSONObject o, String key) {
        return getString(o, key, null);
    }

    public static String getString(JSONObject o, String key, String def) {
        if (o == null || o.isNull(key)) {
            return def;
        }
        return o.optString(key, def);
    }

    public static JSONObject getJsonObject(JSONObject o, String key) {
        return o == null ? null : o.optJSONObject(key);
    }

    /** The array without its element at the index (a new array). */
    public static JSONArray remove(JSONArray array, int index) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            if (i != index) {
                out.put(array.opt(i));
            }
        }
        return out;
    }

    public static JSONArray getJsonArray(JSONObject o, String key) {
        return o == null ? null : o.optJSONArray(key);
    }

    public static Object getObject(JSONObject o, String key) {
        return getObject(o, key, null);
    }

    public static Object getObject(JSONObject o, String key, Object def) {
        if (o == null || o.isNull(key)) {
            return def;
        }
        return o.opt(key);
    }

    public static Iterator<String> getKeys(JSONObject o) {
        return o == null ? Collections.<String>emptyIterator() : o.keys();
    }

    public static void putObject(JSONObject o, String key, Object value) {
        try {
            if (o != null) {
                o.put(key, value);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void putInt(JSONObject o, String key, int value) {
        putObject(o, key, value);
    }

    public static void putLong(JSONObject o, String key, long value) {
        putObject(o, key, value);
    }
}
