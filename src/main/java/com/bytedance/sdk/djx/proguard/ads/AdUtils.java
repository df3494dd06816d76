package com.bytedance.sdk.djx.proguard.ads;

import android.text.TextUtils;

import com.bytedance.sdk.djx.proguard.config.AdConfig;

/** Whether the feed shows ads, and whether the host gave an ad code. */
public class AdUtils {
    public static boolean isAdDisabled() {
        return AdConfig.getInstance().isAdDisabled();
    }

    public static boolean hasAdCode(String adCodeId, String nativeAdCodeId) {
        return !TextUtils.isEmpty(adCodeId) || !TextUtils.isEmpty(nativeAdCodeId);
    }
}
