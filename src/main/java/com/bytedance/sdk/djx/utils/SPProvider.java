package com.bytedance.sdk.djx.utils;

/** The SDK's SharedPreferences files. */
public class SPProvider {
    private static final SPUtils FEED = new SPUtils("djx_feed_cache");
    private static final SPUtils PRELOAD = new SPUtils("djx_preload");

    public static SPUtils getFeedSp() {
        return FEED;
    }

    public static SPUtils getPreloadSP() {
        return PRELOAD;
    }
}
