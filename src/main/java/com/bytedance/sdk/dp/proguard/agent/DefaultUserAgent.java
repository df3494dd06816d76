package com.bytedance.sdk.dp.proguard.agent;

import android.os.Build;

import com.bytedance.sdk.dp.utils.CountFormatter;

/**
 * The SDK's part of the User-Agent.
 */
public class DefaultUserAgent {
    public static String get() {
        return "DPSdk/" + CountFormatter.VERSION + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
