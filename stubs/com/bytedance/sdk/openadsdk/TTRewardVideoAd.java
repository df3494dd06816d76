package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's reward video ad (stubs/, see README): only its media extra info is read.
 */
public class TTRewardVideoAd extends StandInAd {
    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
