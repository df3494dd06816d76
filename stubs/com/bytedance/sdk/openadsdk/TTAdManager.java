package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad SDK's manager (stubs/, see README): its version, the bidding token of a slot, computed from
 * the slot, and the loader of ads.
 */
public class TTAdManager {
    static final String VERSION = "0.0.0-standin";

    public String getSDKVersion() {
        return VERSION;
    }

    /** The token that a bid request carries: the slot's code id, ad type, template flag and count, encoded. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        if (slot == null) {
            return "";
        }
        String raw = slot.getCodeId() + "|" + adType + "|" + express + "|" + slot.getAdCount();
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
