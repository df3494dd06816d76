package com.bytedance.sdk.dp.proguard.adcache;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.proguard.ad.DrawFeedLoader;
import com.bytedance.sdk.dp.proguard.ad.ExpressFeedLoader;
import com.bytedance.sdk.dp.proguard.ad.FullScreenVideoLoader;
import com.bytedance.sdk.dp.proguard.ad.InteractionExpressLoader;
import com.bytedance.sdk.dp.proguard.ad.NativeExpressAdLoader;

/**
 * Makes the loader of an ad position by its type, the ad network's kind of ad that the loaders bid for:
 * 2 interaction, 5 native express, 8 full-screen video, 9 express draw feed; any other the draw feed.
 */
public class AdLoaderFactory {

    public AdCallbacks create(boolean preload, int adCount, AdParams params, IDPAdListener listener) {
        AdCallbacks loader;
        switch (params.getType()) {
            case 2:
                loader = new InteractionExpressLoader(params);
                break;
            case 5:
                loader = new NativeExpressAdLoader(params);
                break;
            case 8:
                loader = new FullScreenVideoLoader(params);
                break;
            case 9:
                loader = new ExpressFeedLoader(params);
                break;
            default:
                loader = new DrawFeedLoader(params);
                break;
        }
        loader.adCount = Math.max(1, adCount);
        return loader;
    }
}
