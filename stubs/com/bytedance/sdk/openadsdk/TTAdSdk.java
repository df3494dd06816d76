package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for an ad network's SDK (stubs/, see README): its loaders load nothing. */
public final class TTAdSdk {

    /** Makes loaders. */
    public static final class Manager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() { };
        }
    }

    private static final Manager MANAGER = new Manager();

    private TTAdSdk() {
    }

    public static Manager getAdManager() {
        return MANAGER;
    }
}
