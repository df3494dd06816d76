package com.bytedance.sdk.djx.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file of the SDK. A value stored under the key with another type reads as the default.
 */
public class SPUtils {
    private final String name;

    public SPUtils(String name) {
        this.name = name;
    }

    private SharedPreferences sp() {
        return InnerManager.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = sp().getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public long getLong(String key) {
        Object v = sp().getAll().get(key);
        return v instanceof Long ? (Long) v : 0L;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String def) {
        Object v = sp().getAll().get(key);
        return v instanceof String ? (String) v : def;
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
