package com.bytedance.sdk.dp.proguard.ad;

import android.app.Activity;

import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * A full-screen video ad in the pool: shown over the activity.
 */
public class FullScreenAdItem extends AdItem {

    public FullScreenAdItem(TTFullScreenVideoAd ad, long createTime) {
        super(ad, createTime);
    }

    @Override
    protected boolean showIn(Activity activity) {
        ((TTFullScreenVideoAd) ad).showFullScreenVideoAd(activity);
        return true;
    }

    @Override
    public void destroy() {
        ((TTFullScreenVideoAd) ad).destroy();
    }
}
