package com.bytedance.sdk.dp.utils;

/**
 * Whether the server asks the SDK to verify its content.
 */
public class VerifierSp {
    private static final String KEY = "verify";

    public static void saveSetting(boolean on) {
        SpCache.getDefault().put(KEY, on);
    }

}
