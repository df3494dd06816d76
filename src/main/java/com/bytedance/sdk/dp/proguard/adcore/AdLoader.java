package com.bytedance.sdk.dp.proguard.adcore;

import com.bytedance.sdk.dp.proguard.adcache.AdCallbacks;

/**
 * The draw and full-screen loaders' name of the load callback: the same chain of names as AdCallbacks.AdLoadCallback.
 */
public interface AdLoader {

    abstract class AdLoadCallback extends AdCallbacks.AdLoadCallback {
    }
}
