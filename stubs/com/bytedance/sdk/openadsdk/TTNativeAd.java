package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's native ad (stubs/, see README): texts of the placeholder ad, taken from its slot.
 */
public class TTNativeAd extends StandInAd {

    TTNativeAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public String getTitle() {
        return "Ad " + slot.getCodeId();
    }

    public String getDescription() {
        return slot.getCodeId();
    }

    public String getButtonText() {
        return "Open";
    }

    public String getSource() {
        return TTAdManager.VERSION;
    }

    public String getIconUrl() {
        return null;
    }
}
