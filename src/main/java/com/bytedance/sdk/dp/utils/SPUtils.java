package com.bytedance.sdk.dp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * One SharedPreferences file of the SDK. A value stored under the key with another type reads as the default.
 */
public class SPUtils {
    protected final String name;

    public SPUtils(String name) {
        this.name = name;
    }

    protected SharedPreferences sp() {
        return InnerManager.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = sp().getAll().get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        Object v = sp().getAll().get(key);
        return v instanceof Integer ? (Integer) v : def;
    }

    public long getLong(String key, long def) {
        Object v = sp().getAll().get(key);
        return v instanceof Long ? (Long) v : def;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String def) {
        Object v = sp().getAll().get(key);
        return v instanceof String ? (String) v : def;
    }

    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> def) {
        Object v = sp().getAll().get(key);
        return v instanceof Set ? (Set<String>) v : def;
    }

    /** Every value of the file by its key. */
    public Map<String, ?> getAll() {
        return sp().getAll();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        sp().edit().putStringSet(key, value).apply();
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
