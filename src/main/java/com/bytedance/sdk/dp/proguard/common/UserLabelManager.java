package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.utils.SpCache;

/**
 * The user's labels (age, gender) that the host set, kept for the feed's requests.
 */
public class UserLabelManager {
    private static final UserLabelManager INSTANCE = new UserLabelManager();

    public static UserLabelManager getInstance() {
        return INSTANCE;
    }

    public void putInt(String key, int value) {
        SpCache.getDefault().put(key, value);
    }
}
