package com.bytedance.sdk.dp.proguard.ad;

import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;
import com.bytedance.sdk.dp.proguard.adcore.AdLoader;

/**
 * The base of the draw feed loaders, which take the draw callback type.
 */
public abstract class BaseDrawAdLoader extends BaseAdLoader {

    public BaseDrawAdLoader(AdParams adParams) {
        super(adParams);
    }

    @Override
    public abstract void onStart();

    @Override
    public abstract void onStop();

    @Override
    public abstract void loadAd(BidRequest request, AdLoader.AdLoadCallback callback);
}
