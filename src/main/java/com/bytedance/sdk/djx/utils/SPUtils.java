package com.bytedance.sdk.djx.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file of the SDK, found through this SDK's context. A value stored under the key with
 * another type reads as the default.
 */
public class SPUtils extends com.bytedance.sdk.dp.utils.SPUtils {
    public SPUtils(String name) {
        super(name);
    }

    @Override
    protected SharedPreferences sp() {
        return InnerManager.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }
}
