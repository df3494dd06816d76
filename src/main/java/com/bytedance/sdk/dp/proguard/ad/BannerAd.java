package com.bytedance.sdk.dp.proguard.ad;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A banner ad in the pool: a template ad whose view its user places; showing it fails where it has no view or
 * its rendering fails.
 */
public class BannerAd extends ExpressAdWrapper {
    private long freeTime;

    public interface ShowListener {
        void onShowFailed(int code, String msg);
    }

    public BannerAd(TTNativeExpressAd ad, long createTime) {
        super(ad, createTime);
    }

    public View getBannerView() {
        return getAdView();
    }

    /** How long (ms) the banner stays up before it may be taken down. */
    public void setFreeTime(long freeTime) {
        this.freeTime = freeTime;
    }

    public void show(Activity activity, final ShowListener listener) {
        show(activity, new AdShowCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onShowFailed(code, msg);
                }
            }
        });
    }

    @Override
    protected boolean showIn(Activity activity) {
        return getBannerView() != null;
    }
}
