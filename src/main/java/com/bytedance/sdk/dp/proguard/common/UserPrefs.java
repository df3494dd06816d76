package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

import java.util.Set;

import unnamed.StringDecoder;

public final class UserPrefs {

    private volatile static UserPrefs instance;
    private SPUtils prefs;
    private boolean initialized = false;

    private UserPrefs() {
        this.prefs = SpCache.getDefaultSp();
        this.initialized = prefs.getBoolean(StringDecoder.huren(""), false);
    }

    public static UserPrefs getInstance() {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    instance = new UserPrefs();
                }
            }
        }
        return instance;
    }

    public boolean checkAndMarkInitialized() {
        boolean prev = this.initialized;
        if (!this.initialized) {
            this.initialized = true;
            prefs.put(StringDecoder.huren(""), true);
        }
        return prev;
    }

    public Set<String> getStringSet() {
        return prefs.getStringSet(StringDecoder.huren(""), null);
    }

    public boolean isFlagOneSet() {
        return prefs.getBoolean(StringDecoder.huren(""), false);
    }

    public void setFlagOne() {
        prefs.put(StringDecoder.huren(""), true);
    }

    public boolean isFlagTwoSet() {
        return prefs.getBoolean(StringDecoder.huren(""), false);
    }

    public void setFlagTwo() {
        prefs.put(StringDecoder.huren(""), true);
    }

    public void setStringSet(Set<String> value) {
        prefs.put(StringDecoder.huren(""), value);
    }

    public static boolean isSupportedType(int type) {
        return type == 100 ||
                type == 2 ||
                type == 16 ||
                type == 15 ||
                type == 19 ||
                type == 20;
    }
}
