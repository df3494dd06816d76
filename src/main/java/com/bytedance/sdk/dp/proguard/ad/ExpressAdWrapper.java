package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A template (express) ad in the pool: its rendered view.
 */
public class ExpressAdWrapper extends AdItem {

    public ExpressAdWrapper(TTNativeExpressAd ad, long createTime) {
        super(ad, createTime);
    }

    @Override
    public View getAdView() {
        return ((TTNativeExpressAd) ad).getExpressAdView();
    }

    @Override
    public void destroy() {
        ((TTNativeExpressAd) ad).destroy();
    }
}
