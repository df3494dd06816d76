package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.adcache.AdCallbacks;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;
import com.bytedance.sdk.dp.proguard.adcore.AdLoader;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The base of the ad network's loaders: the ad network's loader of ads (under both names the loaders use), the
 * position's slot, and the load under both callback types; each loader overrides the one it takes.
 */
public abstract class BaseAdLoader extends AdCallbacks {
    protected final AdParams adParams;
    protected TTAdNative ttAdNative;
    protected TTAdNative adNative;

    public BaseAdLoader(AdParams adParams) {
        super(adParams);
        this.adParams = adParams;
        prepare();
    }

    public void prepare() {
        if (ttAdNative == null) {
            ttAdNative = TTAdSdk.getAdManager().createAdNative(InnerManager.getContext());
        }
        adNative = ttAdNative;
    }

    public void prepareLoad() {
        prepare();
    }

    /** The slot of the position: its code id and view size in dp (the screen's where none is set), its ad count. */
    public AdSlot.Builder buildSlot() {
        int width = adParams.getWidth();
        int height = adParams.getHeight();
        if (width == 0 && height == 0) {
            width = DensityUtils.px2dp(DensityUtils.getScreenWidth(InnerManager.getContext()));
            height = DensityUtils.px2dp(DensityUtils.getScreenHeight(InnerManager.getContext()));
        }
        return AdHelper.buildSlot(adParams.getFullTitle(), adParams)
                .setCodeId(adParams.getSource())
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(adCount);
    }

    public AdSlot.Builder createSlotBuilder() {
        return buildSlot();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void release() {
    }

    public void destroy() {
    }

    @Override
    public void loadAd(BidRequest request, AdCallbacks.AdLoadCallback callback) {
        loadAd(request, adapt(callback));
    }

    public void loadAd(BidRequest request, AdLoader.AdLoadCallback callback) {
        loadAd(request, (AdCallbacks.AdLoadCallback) callback);
    }
}
