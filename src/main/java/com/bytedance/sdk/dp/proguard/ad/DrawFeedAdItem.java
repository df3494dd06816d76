package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;

import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

/**
 * A draw feed ad in the pool: its view, and its video's start, pause and continue handed to the play listener.
 */
public class DrawFeedAdItem extends AdItem {
    private Coupon coupon;

    /** A coupon that a draw ad carries. */
    public static class Coupon {
        public int type;
        public String threshold;
        public String amount;
        public String startTime;
        public String endTime;
    }

    public DrawFeedAdItem(TTDrawFeedAd ad, long createTime) {
        super(ad, createTime);
    }

    public Coupon getCoupon() {
        return coupon;
    }

    @Override
    public void setPlayListener(AdPlayListener listener) {
        super.setPlayListener(listener);
        if (!(ad instanceof TTDrawFeedAd)) {
            return;
        }
        ((TTDrawFeedAd) ad).setVideoAdListener(listener == null ? null : new TTDrawFeedAd.VideoAdListener() {
            @Override
            public void onVideoAdStartPlay(TTDrawFeedAd ad) {
                playListener.onPlayStart();
            }

            @Override
            public void onVideoAdPaused(TTDrawFeedAd ad) {
                playListener.onPlayPause(0, 0);
            }

            @Override
            public void onVideoAdContinuePlay(TTDrawFeedAd ad) {
                playListener.onPlayContinue();
            }
        });
    }

    @Override
    public View getAdView() {
        return ad instanceof TTDrawFeedAd ? ((TTDrawFeedAd) ad).getAdView() : null;
    }

    @Override
    public void destroy() {
        if (ad instanceof TTDrawFeedAd) {
            ((TTDrawFeedAd) ad).destroy();
        }
    }
}
