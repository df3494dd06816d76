package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.adcache.AdCallbacks;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;

/**
 * The base of the template (express) loaders, which take the pool's callback type.
 */
public abstract class BaseExpressLoader extends BaseAdLoader {

    public BaseExpressLoader(AdParams adParams) {
        super(adParams);
    }

    @Override
    public abstract void release();

    @Override
    public abstract void destroy();

    @Override
    public abstract void loadAd(BidRequest request, AdCallbacks.AdLoadCallback callback);
}
