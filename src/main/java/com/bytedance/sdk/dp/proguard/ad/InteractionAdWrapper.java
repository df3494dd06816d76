package com.bytedance.sdk.dp.proguard.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * An interaction ad in the pool: shown over the activity, or its view placed by its user.
 */
public class InteractionAdWrapper extends ExpressAdWrapper {

    public InteractionAdWrapper(TTNativeExpressAd ad, long createTime) {
        super(ad, createTime);
    }

    @Override
    protected boolean showIn(Activity activity) {
        ((TTNativeExpressAd) ad).showInteractionExpressAd(activity);
        return true;
    }
}
