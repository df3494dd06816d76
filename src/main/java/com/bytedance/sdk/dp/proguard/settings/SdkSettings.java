package com.bytedance.sdk.dp.proguard.settings;

import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** The share channels saved in the SDK's preferences (a JSON array of channel names); empty when none. */
public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();
    private final SPUtils sp = SpCache.getDefault();

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public List<String> getShareItems() {
        return read("share_items");
    }

    public List<String> getExtendedShareItems() {
        return read("extended_share_items");
    }

    private List<String> read(String key) {
        List<String> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(sp.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                items.add(array.optString(i));
            }
        } catch (Exception ignored) {
            // a damaged entry counts as none
        }
        return items;
    }
}
