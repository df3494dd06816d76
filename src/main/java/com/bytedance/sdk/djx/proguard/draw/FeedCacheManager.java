/*
 * Keeps at most one prefetched draw item, both in memory and in feed shared preferences as Base64
 * JSON, an expiry time and an ad flag, so a feed can start from it. The singleton constructor
 * restores the item from preferences, preloading its video while the saved expiry is still in the
 * future, and otherwise reports the stale item and clears storage. refresh requests one item only
 * when prefetch is enabled, no unexpired item is held and no request is in flight, and on success
 * it stores the first result with a new expiry. consumeCached hands the item out at most once,
 * clearing memory and preferences whenever an item was held.
 */
package com.bytedance.sdk.djx.proguard.draw;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.core.vod.VodPreloader;
import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.proguard.api.DrawItemParser;
import com.bytedance.sdk.djx.proguard.api.RequestBuilder;
import com.bytedance.sdk.djx.proguard.callback.ResponseCallback;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;
import com.bytedance.sdk.djx.proguard.net.DramaRequester;
import com.bytedance.sdk.djx.proguard.response.LoadResult;
import com.bytedance.sdk.djx.proguard.stats.StatsReporter;
import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.JSON;
import com.bytedance.sdk.djx.utils.LG;
import com.bytedance.sdk.djx.utils.NetworkUtils;
import com.bytedance.sdk.djx.utils.SPProvider;
import com.bytedance.sdk.djx.utils.SPUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class FeedCacheManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile FeedCacheManager instance;
    private DrawItem cached;
    /**
     * Epoch milliseconds. 0 means nothing valid is held, and every check compares it against
     * System.currentTimeMillis.
     */
    private long expireTime = 0;
    /**
     * Prevents overlapping prefetch requests. It is cleared in both the success and failure
     * callbacks.
     */
    private boolean fetching = false;
    private final SPUtils prefs = SPProvider.getFeedSp();

    /**
     * Double-checked locking makes the constructor, and therefore the restore from preferences,
     * run once per process.
     */
    public static FeedCacheManager getInstance() {
        if (instance == null) {
            synchronized (FeedCacheManager.class) {
                if (instance == null) {
                    instance = new FeedCacheManager();
                }
            }
        }
        return instance;
    }

    private FeedCacheManager() {
        try {
            long savedExpiry = prefs.getLong(StringDecoder.huren(""));
            this.cached = loadCached();
            // A stored item is reused only if its saved expiry is positive and still in the
            // future. If the expiry is valid but no item loads, nothing is preloaded and
            // preferences are kept.
            if (savedExpiry > 0 && System.currentTimeMillis() < savedExpiry) {
                if (this.cached != null) {
                    this.expireTime = savedExpiry;
                    VodPreloader.preload(this.cached, resolveTimeout());
                }
            } else {
                // An expired or missing expiry reports the stale item, which does nothing for
                // null, and then wipes every stored value.
                reportCacheEvent(this.cached);
                prefs.clear();
                this.expireTime = 0;
            }
        } catch (Throwable t) {
            prefs.clear();
            this.expireTime = 0;
        }
    }

    /**
     * Decodes the stored Base64 string to JSON, parses it into a DrawItem, and reapplies the ad
     * flag kept under its own key. An empty string or a null JSON.build result returns null.
     */
    @Nullable
    private DrawItem loadCached() {
        String cachedJson = prefs.getString(StringDecoder.huren(""));
        boolean isAd = prefs.getBoolean(StringDecoder.huren(""), false);
        if (!TextUtils.isEmpty(cachedJson)) {
            JSONObject json = JSON.build(new String(Base64.decode(cachedJson, Base64.DEFAULT)));
            if (json != null) {
                DrawItem item = DrawItemParser.parse(json);
                item.setAd(isAd);
                return item;
            }
        }
        return null;
    }

    // Picks the configured value for the current network type
    private long resolveTimeout() {
        // Each network type code selects a different AdConfig getter, codes 5 and 6 share one, and
        // any other code uses the default timeout.
        int networkType = NetworkUtils.getNetworkType(InnerManager.getContext());
        switch (networkType) {
            case 1: return com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().getMobileTimeout();
            case 3: return com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().get3gTimeout();
            case 4: return com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().getWifiTimeout();
            case 5:
            case 6: return com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().get4gTimeout();
            default: return com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().getDefaultTimeout();
        }
    }

    /**
     * Checks the exit conditions in order: prefetch disabled by config, an unexpired item already
     * held, then a request already running.
     */
    public void refresh() {
        if (com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().isPrefetchDisabled()) {
            LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        if (cached != null && expireTime > 0 && System.currentTimeMillis() < expireTime) {
            LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        if (fetching) {
            return;
        }
        // Set before the request so that a second refresh while the first is pending returns
        // early.
        fetching = true;
        DramaRequester.getInstance().requestDraw(new ResponseCallback<LoadResult>() {
            @Override
            public void onSuccess(LoadResult result) {
                // Cleared before anything is stored, so a later refresh can retry even if storing
                // fails below.
                fetching = false;
                if (result != null && result.isSuccess() && result.getList() != null && !result.getList().isEmpty()) {
                    try {
                        // The raw JSON of the first array element is what gets persisted, while
                        // the in-memory item is the first parsed list entry. Both are index 0.
                        JSONObject firstItem = result.getJsonArray().optJSONObject(0);
                        if (firstItem != null) {
                            cached = (DrawItem) result.getList().get(0);
                            if (cached != null) {
                                long cacheMinutes = com.bytedance.sdk.djx.proguard.config.AdConfig.getInstance().getCacheMinutes();
                                // For example, 30 cache minutes gives an expiry of now plus 30 ×
                                // 60 × 1000 = 1,800,000 ms.
                                expireTime = System.currentTimeMillis() + cacheMinutes * 60 * 1000L;
                                prefs.put(StringDecoder.huren(""), Base64.encodeToString(firstItem.toString().getBytes(), Base64.DEFAULT));
                                prefs.put(StringDecoder.huren(""), expireTime);
                                // The stored ad flag is written as false, matching the
                                // setAd(false) applied to the in-memory item.
                                prefs.put(StringDecoder.huren(""), false);
                                cached.setAd(false);
                                VodPreloader.preload(cached, resolveTimeout());
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg, @Nullable LoadResult result) {
                // A failed request only re-allows fetching and leaves any held item untouched.
                fetching = false;
            }
        }, RequestBuilder.create().setCategory(StringDecoder.huren("")).setPrefetch(true), null);
    }

    /**
     * Returns null when nothing is held, when the item is invalid, or when it has expired. An
     * expired item is reported before being dropped, while an invalid one is dropped without a
     * report.
     */
    @Nullable
    public DrawItem consumeCached() {
        LG.i(StringDecoder.huren(""),
                StringDecoder.huren("") + cached
                + StringDecoder.huren("") + expireTime);
        DrawItem result = null;
        if (cached != null) {
            if (cached.isInvalid()) {
                LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
                cached = null;
                expireTime = 0;
                prefs.clear();
                return null;
            }
            if (expireTime > 0 && System.currentTimeMillis() < expireTime) {
                result = cached;
                LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
            } else {
                reportCacheEvent(cached);
            }
            // Cleared even when the item is returned, so the same item is never handed out twice.
            cached = null;
            expireTime = 0;
            prefs.clear();
        }
        if (result != null) {
            // Marking the item as from the cache makes EventReporter leave out the duration,
            // current and ad-flag fields for it.
            result.setFromCache(true);
        }
        return result;
    }

    /**
     * Sends under a fixed slot string with null extras. It is called for items that the
     * constructor or consumeCached discard after expiry.
     */
    private void reportCacheEvent(DrawItem item) {
        if (item == null) {
            return;
        }
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + item.getGroupId());
        String entrance = StatsReporter.getEntrance();
        String tab = StatsReporter.getTab();
        EventBuilder.create(StringDecoder.huren(""),
                        StringDecoder.huren(""), null)
                .put(StringDecoder.huren(""), item.getCategory())
                .put(StringDecoder.huren(""), item.getGroupId())
                .put(StringDecoder.huren(""), item.getGroupSource())
                .put(StringDecoder.huren(""), entrance)
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), tab)
                .send();
    }
}
