package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.adcache.AdCallbacks;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;

/**
 * The base of the native express loader: its bidding token is getBiddingToken3.
 */
public abstract class BaseAdLoader2 extends BaseAdLoader {

    public BaseAdLoader2(AdParams adParams) {
        super(adParams);
    }

    public abstract String getBiddingToken3();

    @Override
    public String getBiddingToken() {
        return getBiddingToken3();
    }

    public abstract void onAdDismissed();

    @Override
    public abstract void destroy();

    @Override
    public abstract void loadAd(BidRequest request, AdCallbacks.AdLoadCallback callback);
}
