package com.bytedance.sdk.djx.proguard.settings;

/** The SDK's settings of the drama preload. */
public class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public boolean isPreloadBlocked() {
        return false;
    }

    /** Up to how many hours beyond a day the preloaded list stays. */
    public int getPreloadRandomHours() {
        return 6;
    }
}
