package com.bytedance.sdk.djx.proguard.settings;

/** The ad settings, {@link com.bytedance.sdk.djx.proguard.config.AdConfig}. */
public final class AdConfig {
    private AdConfig() {
    }

    public static com.bytedance.sdk.djx.proguard.config.AdConfig getInstance() {
        return com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance();
    }
}
