package com.bytedance.sdk.dp.proguard.live;

import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

/**
 * The live feature's app id and key, as the SDK's settings hold them (empty until set).
 */
public final class LiveConfig {
    private static final LiveConfig INSTANCE = new LiveConfig();
    private final SPUtils sp = SpCache.getDefault();

    private LiveConfig() {
    }

    public static LiveConfig getInstance() {
        return INSTANCE;
    }

    public String getLiveAppId() {
        return sp.getString("live_app_id");
    }

    public String getLiveAppKey() {
        return sp.getString("live_app_key");
    }
}
