package com.bytedance.sdk.djx.proguard.config;

/** The ad settings, {@link com.bytedance.sdk.djx.proguard.settings.AdConfig}. */
public final class AdConfig {
    private AdConfig() {
    }

    public static com.bytedance.sdk.djx.proguard.settings.AdConfig getInstance() {
        return com.bytedance.sdk.djx.proguard.settings.AdConfig.getInstance();
    }
}
