package com.bytedance.sdk.dp.proguard.adcache;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's ads: on once the start has handed over the factory of the ad loaders.
 */
public final class AdManager {
    private static volatile AdLoaderFactory sLoaderFactory;

    private AdManager() {
    }

    public static void setLoaderFactory(AdLoaderFactory factory) {
        sLoaderFactory = factory;
    }

    public static AdLoaderFactory getLoaderFactory() {
        return sLoaderFactory;
    }

    public static boolean isEnabled() {
        return sLoaderFactory != null;
    }

    /** Whether the ad network offers the class of the given name. */
    public static boolean isSupported(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** The ad network's extra info of an ad as the host's listeners get it: a copy, null where there is none. */
    public static Map<String, Object> convertExtraInfo(Map<String, Object> extra) {
        return extra == null ? null : new HashMap<>(extra);
    }
}
