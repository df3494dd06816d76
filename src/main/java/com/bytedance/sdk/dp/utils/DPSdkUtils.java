package com.bytedance.sdk.dp.utils;

/**
 * The SDK's plugin form: this build holds the SDK itself, so there is no plugin to fetch.
 */
public class DPSdkUtils {
    public static void fetchPlugin() {
        LG.i("DPSdkUtils", "plugin mode requested; the SDK is built in, nothing to fetch");
    }
}
