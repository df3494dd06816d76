/*
 * Keeps one shared pool of ready ads for each ad position, keyed by AdParams, and one loader for
 * each position that refills the pool and answers bid requests. loadAd or preloadAd registers a
 * position and keeps the host's listener under the position's max count. pushAd appends loaded
 * ads, pollAd takes them and hasAdAt checks them. Each queue access through getOrCreateQueue first
 * drops items older than the configured age, and a read that finds the pool short asks the
 * position's loader to refresh. feedLoaders and rewardLoaders are one map, so whichever of loadAd
 * or preloadAd runs first for a position decides which kind of loader it keeps.
 */
package com.bytedance.sdk.dp.proguard.adcache;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.proguard.busevent.ContentChangedEvent;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.utils.LG;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringDecoder;

public final class AdCache {

    /**
     * Created lazily by getInstance; volatile so that a thread seeing the reference also sees the
     * finished object.
     */
    private volatile static AdCache instance;

    // 缓存池的最小数量，低于该值时刷新加载
    private int minCacheSize = 2;
    // 每个广告的缓存队列
    private Map<AdParams, List<AdItem>> adQueues = new ConcurrentHashMap<>();
    // 每个广告的加载器
    private Map<AdParams, AdCallbacks> feedLoaders = new ConcurrentHashMap<>();
    // 每个广告的预加载器: the same map, so that a position's one loader fills its pool and loads its bids
    private Map<AdParams, AdCallbacks> rewardLoaders = feedLoaders;

    // 开发者添加的广告监听器
    public Map<Integer, IDPAdListener> listeners = new ConcurrentHashMap<>();

    private AdCache() {
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each building an instance.
     */
    public static AdCache getInstance() {
        if (instance == null) {
            synchronized (AdCache.class) {
                if (instance == null) {
                    instance = new AdCache();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when no loader was registered through loadAd or preloadAd, so a position's pool
     * can only refill after registration.
     */
    private void refreshLoader(AdParams ad) {
        if (ad == null || TextUtils.isEmpty(ad.getSource())) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        AdCallbacks adCallbacks = feedLoaders.get(ad);
        if (adCallbacks != null) {
            adCallbacks.refresh();
        }
    }

    /**
     * Prunes expired items, then creates and stores an empty queue if none exists; null comes back
     * only for a null ad or an empty source.
     */
    @Nullable
    private List<AdItem> getOrCreateQueue(AdParams ad) {
        if (ad == null || TextUtils.isEmpty(ad.getSource())) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return null;
        }
        List<AdItem> adItems = removeExpired(adQueues.get(ad));
        if (adItems == null) {
            adItems = new CopyOnWriteArrayList<>();
            adQueues.put(ad, adItems);
        }
        return adItems;
    }

    /**
     * Asks the factory for a loader with true as its first argument; unlike loadAd it creates no
     * queue. Because both loader maps are one map, an existing loader from loadAd is reused and
     * only gets the new params.
     */
    public void preloadAd(int adCount, AdParams ad, IDPAdListener adListener) {
        if (ad == null || TextUtils.isEmpty(ad.getSource())) {
            return;
        }

        if (adListener != null) {
            // Keyed by max count, not by AdParams, so two positions with the same max count share
            // one slot and the later listener replaces the earlier one.
            listeners.put(ad.getMaxCount(), adListener);
        }
        AdCallbacks loader = rewardLoaders.get(ad);
        if (loader == null) {
            // With no factory, or a null result, nothing is stored and the next call tries again.
            AdLoaderFactory loaderFactory = AdManager.getLoaderFactory();
            if (loaderFactory != null) {
                loader = loaderFactory.create(true, adCount, ad, adListener);
            }
            if (loader != null) {
                rewardLoaders.put(ad, loader);
            }
        } else {
            // The new params are equal as a map key but may carry newer values, so the existing
            // loader is pointed at them.
            loader.ad = ad;
        }

    }

    /**
     * Like preloadAd, but creates the position's queue up front and passes false as the factory's
     * first argument.
     */
    public void loadAd(int adCount, AdParams ad, IDPAdListener adListener) {
        if (ad == null || TextUtils.isEmpty(ad.getSource())) {
            return;
        }
        getOrCreateQueue(ad);
        if (adListener != null) {
            listeners.put(ad.getMaxCount(), adListener);
        }
        AdCallbacks loader = feedLoaders.get(ad);
        if (loader == null) {
            AdLoaderFactory loaderFactory = AdManager.getLoaderFactory();
            if (loaderFactory != null) {
                loader = loaderFactory.create(false, adCount, ad, adListener);
            }
            if (loader != null) {
                feedLoaders.put(ad, loader);
            }
        } else {
            loader.ad = ad;
        }
    }

    /**
     * Takes the oldest ad from the head of the queue, or null when it is empty. It then refreshes
     * when fewer than minCacheSize (2) remain: 3 queued leaves 2 and no refresh, 2 queued leaves 1
     * and a refresh, and an empty queue returns null and refreshes.
     */
    public AdItem pollAd(AdParams ad) {
        List<AdItem> adItems = getOrCreateQueue(ad);
        AdItem ret = null;
        if (adItems != null && !adItems.isEmpty()) {
            ret = adItems.remove(0);
            LG.d(StringDecoder.huren(""),
                    ad.getSource() + StringDecoder.huren("") + adItems.size());
        }

        if (adItems == null || adItems.size() < minCacheSize) {
            if (ad != null) {
                LG.d(StringDecoder.huren(""),
                        ad.getSource() + StringDecoder.huren(""));
            }
            refreshLoader(ad);
        }

        return ret;
    }

    /**
     * Null for an invalid ad or when no loader exists.
     */
    public String getAdSource(AdParams ad) {
        if (ad == null || TextUtils.isEmpty(ad.getSource())) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return null;
        }
        AdCallbacks loader = rewardLoaders.get(ad);
        if (loader != null) {
            return loader.getSource();
        }
        return null;
    }

    /**
     * A null or invalid ad, callback or bidRequest is logged and dropped; with no loader the
     * callback is never called.
     */
    public void requestAd(AdParams ad, BidRequest bidRequest, AdCallbacks.AdLoadCallback callback) {
        if (ad == null || TextUtils.isEmpty(ad.getSource())) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return;
        }
        if (callback == null) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return;
        }
        if (bidRequest == null) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return;
        }

        AdCallbacks loader = rewardLoaders.get(ad);
        if (loader != null) {
            loader.request(bidRequest, callback);
        }
    }

    /**
     * True only when 0 ≤ position < size of the pruned queue; otherwise the loader refreshes. With
     * 2 queued, positions 0 and 1 give true, while 2 or -1 give false and a refresh.
     */
    public boolean hasAdAt(AdParams ad, int position) {
        if (ad == null || TextUtils.isEmpty(ad.getSource())) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return false;
        }
        List<AdItem> adItems = getOrCreateQueue(ad);
        boolean ret = adItems != null && position >= 0 && position < adItems.size();
        if (!ret) {
            LG.d(StringDecoder.huren(""),
                    ad.getSource() + StringDecoder.huren(""));
            refreshLoader(ad);
        }
        return ret;
    }

    /**
     * Appends at the tail so pollAd hands ads out in arrival order, then announces the change with
     * the ad source on both event buses.
     */
    public void pushAd(AdParams ad, AdItem adItem) {
        if (ad == null || TextUtils.isEmpty(ad.getSource()) || adItem == null) {
            return;
        }
        List<AdItem> adItems = getOrCreateQueue(ad);
        if (adItems != null) {
            adItems.add(adItem);
            com.bytedance.sdk.dp.proguard.bus.EventBus.getInstance().post(new ContentChangedEvent(ad.getSource()));
            com.bytedance.sdk.dp.proguard.eventbus.EventBus.getInstance().post(
                    new com.bytedance.sdk.dp.proguard.events.ContentChangedEvent(ad.getSource()));
        }
    }

    /**
     * Prunes in place and returns the same list. Walking from the end keeps the unvisited lower
     * indices valid while items are removed.
     */
    private List<AdItem> removeExpired(List<AdItem> adItems) {
        if (adItems == null) {
            return null;
        }

        // 配置值以分钟为单位
        long sep = ConfigManager.getInstance().getPageSize() * 1000 * 60L;
        // A config value of 5 gives 5 × 1000 × 60 = 300000 ms; an item created exactly 300000 ms
        // ago is removed, since the test is >=.
        for (int i = adItems.size() - 1; i >= 0; i--) {
            AdItem adItem = adItems.get(i);
            long diff = System.currentTimeMillis() - adItem.getCreateTime();
            if (diff >= sep) {
                // remove(Object) drops the first element equal to adItem.
                adItems.remove(adItem);
                LG.d(StringDecoder.huren(""));
            }
        }

        return adItems;
    }

    public void removeListener(int maxCount) {
        if (listeners == null) {
            return;
        }
        listeners.remove(maxCount);
    }

    /**
     * Alias of pollAd.
     */
    public AdItem getAd(AdParams ad) {
        return pollAd(ad);
    }

    /**
     * Alias of hasAdAt.
     */
    public boolean hasAd(AdParams ad, int position) {
        return hasAdAt(ad, position);
    }

    /** Makes the position's pool loader and keeps the host's listener. */
    public void register(int adCount, AdParams ad, IDPAdListener adListener) {
        loadAd(adCount, ad, adListener);
    }

    /** Has the pool refilled unless it holds an ad at the position. */
    public void preload(AdParams ad, int position) {
        hasAdAt(ad, position);
    }

    /**
     * Alias of requestAd.
     */
    public void load(AdParams ad, BidRequest bidRequest, AdCallbacks.AdLoadCallback callback) {
        requestAd(ad, bidRequest, callback);
    }

    /**
     * Alias of removeListener.
     */
    public void remove(int maxCount) {
        removeListener(maxCount);
    }
}
