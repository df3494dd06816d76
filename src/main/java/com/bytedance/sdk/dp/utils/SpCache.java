package com.bytedance.sdk.dp.utils;

/**
 * The SDK's preference files.
 */
public class SpCache {
    private static final SPUtils DEFAULT = new SPUtils("ttdp_sp_default");
    private static final SPUtils TOKEN = new SPUtils("ttdp_sp_token");
    private static final SPUtils PROP = new SPUtils("ttdp_sp_prop");
    private static final SPUtils AD = new SPUtils("ttdp_sp_ad_cache");
    private static final SPUtils AD_LIST = new SPUtils("ttdp_sp_ad_list_cache");
    private static final SPUtils CACHE = new SPUtils("ttdp_sp_cache");

    /** The feed's own cache (the news list's first page). */
    public static SPUtils getCache() {
        return CACHE;
    }

    public static SPUtils getDefault() {
        return DEFAULT;
    }

    public static SPUtils getDefaultSp() {
        return DEFAULT;
    }

    public static SPUtils getSpUtils() {
        return TOKEN;
    }

    public static SPUtils getPropCache() {
        return PROP;
    }

    /** The one ad video kept between starts (VideoAdCacheManager). */
    public static SPUtils getAdCache() {
        return AD;
    }

    /** The list of ad videos kept between starts (VideoAdListCache). */
    public static SPUtils getAdListCache() {
        return AD_LIST;
    }

    /** The SDK keeps crashing: drop what it has stored, so that the next start begins clean. */
    public static void handleRepeatedCrash() {
        DEFAULT.clear();
        TOKEN.clear();
        PROP.clear();
        AD.clear();
        AD_LIST.clear();
        CACHE.clear();
    }
}
