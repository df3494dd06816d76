package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's entry (not served by any registry; stubs/, see README): it hands out its manager.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
