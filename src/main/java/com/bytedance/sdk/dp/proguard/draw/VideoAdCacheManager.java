/*
 * Keeps at most one video ad item cached in memory and in a shared-preferences store, together
 * with an expiry time. The singleton's constructor restores the stored item and either preloads
 * its video or, when the expiry has passed, reports the item and wipes the store. requestAd
 * fetches a new item when none is valid, and cacheAd stores one the caller already has; both set
 * the expiry and start a video preload. takeCachedAd hands out a still-valid item and clears both
 * copies, except when a retry call finds that the item does not allow retries.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.vod.VideoPreloader;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.api2.ItemParser;
import com.bytedance.sdk.dp.proguard.event.EventReporter2;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class VideoAdCacheManager {

    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile VideoAdCacheManager instance;

    /**
     * clear() on this store removes all of its keys, and every reset in this class uses it.
     */
    private final SPUtils spUtils = SpCache.getAdCache();

    private VideoItem cachedAd;
    /**
     * Epoch millis after which cachedAd counts as stale. 0 means there is no valid expiry.
     */
    private long expireTime = 0L;
    /**
     * Stops overlapping requests. Both callbacks of requestAd reset it.
     */
    private boolean requesting = false;

    public static VideoAdCacheManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdCacheManager.class) {
                if (instance == null) {
                    instance = new VideoAdCacheManager();
                }
            }
        }
        return instance;
    }

    private VideoAdCacheManager() {
        try {
            // Reads the stored expiry, which is 0 when nothing was saved.
            long exp = spUtils.getLong(StringDecoder.huren(""), 0L);
            cachedAd = loadCachedAd();
            // A missing or passed expiry reports the loaded item (if any) and clears the store.
            // cachedAd still holds that item with expireTime 0, which takeCachedAd treats as
            // expired.
            if (exp <= 0 || System.currentTimeMillis() >= exp) {
                reportAdCache(cachedAd);
                spUtils.clear();
                expireTime = 0;
            } else {
                if (cachedAd != null) {
                    expireTime = exp;
                    VideoPreloader.preload(cachedAd, computeCacheDuration());
                }
            }
        } catch (Throwable e) {
            // Any failure while reading or parsing discards the stored data.
            spUtils.clear();
            expireTime = 0;
        }
    }

    /**
     * Decodes the Base64 JSON written by requestAd or cacheAd, parses it into an item and passes
     * the flag saved next to it to setPreCached. Returns null when nothing is stored or JSON.build
     * yields null.
     */
    private VideoItem loadCachedAd() {
        String adStr = spUtils.getString(StringDecoder.huren(""));
        boolean isUseH265 = spUtils.getBoolean(StringDecoder.huren(""), false);
        if (!TextUtils.isEmpty(adStr)) {
            byte[] decode = Base64.decode(adStr, 0);
            String adContent = new String(decode);
            JSONObject jsonObject = JSON.build(adContent);
            if (jsonObject != null) {
                VideoItem videoItem = ItemParser.parseItem(jsonObject);
                videoItem.setPreCached(isUseH265);
                return videoItem;
            }
        }
        return null;
    }

    /**
     * Chooses the preload duration from configuration by network type code. Codes 5 and 6 share
     * one value, and codes not listed, such as 2, use the default.
     */
    private long computeCacheDuration() {
        int networkType = NetworkUtils.getNetworkType(InnerManager.getContext());
        switch (networkType) {
            case 1:
                return ConfigManager.getInstance().getMobileCacheDuration();
            case 3:
                return ConfigManager.getInstance().get3gCacheDuration();
            case 4:
                return ConfigManager.getInstance().getWifiCacheDuration();
            case 5:
            case 6:
                return ConfigManager.getInstance().get4gCacheDuration();
            default:
                return ConfigManager.getInstance().getDefaultCacheDuration();
        }
    }

    /**
     * 请求并缓存广告
     */
    public void requestAd() {
        if (ConfigManager.getInstance().isAdPreloadDisabled()) {
            LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        // An item still within its expiry is kept rather than replaced.
        if (cachedAd != null && expireTime > 0 && System.currentTimeMillis() < expireTime) {
            LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        if (requesting) {
            return;
        }
        // Set before the call so that a second requestAd made while this one is in flight returns
        // at once.
        requesting = true;
        ApiService.getInstance().uploadEvents(new ResultCallback<JsonArrayResponse>() {

            @Override
            public void onSuccess(JsonArrayResponse data) {
                requesting = false;
                // Only the first returned item and its JSON object are used.
                if (data == null || !data.isSuccess() || data.getItems() == null || data.getItems().isEmpty()) {
                    return;
                }
                try {
                    JSONObject json = data.getJsonList().optJSONObject(0);
                    if (json == null) {
                        return;
                    }
                    // cachedAd is assigned before the uncacheable check. When that check returns,
                    // expireTime and the store keep their earlier values.
                    cachedAd = (VideoItem) data.getItems().get(0);
                    if (cachedAd == null || cachedAd.isUncacheable()) {
                        return;
                    }
                    ConfigManager configManager = ConfigManager.getInstance();
                    long cacheTime = configManager.getPageSize();
                    // The configured value is read as minutes, so 5 gives an expiry 300,000 ms
                    // from now.
                    expireTime = System.currentTimeMillis() + cacheTime * 60 * 1000;
                    // The raw JSON object is stored rather than the parsed item, and loadCachedAd
                    // parses it again. The flag written next is false and reaches setPreCached on
                    // reload.
                    spUtils.put(StringDecoder.huren(""), Base64.encodeToString(json.toString().getBytes(), 0));
                    spUtils.put(StringDecoder.huren(""), expireTime);
                    spUtils.put(StringDecoder.huren(""), false);
                    cachedAd.setPreCached(false);
                    VideoPreloader.preload(cachedAd, computeCacheDuration());
                } catch (Throwable e) {
                    // ignore
                }
            }

            @Override
            public void onError(int code, String message, @Nullable JsonArrayResponse data) {
                requesting = false;
            }
        }, ContentCard.create()
                        .setCategory(StringDecoder.huren(""))
                        .setVisible(true),
                null);
    }

    /**
     * Caches an item the caller already holds, serialised with toJson, using the same
     * minutes-based expiry as requestAd but storing the flag as true. Null and uncacheable items
     * are ignored.
     */
    public void cacheAd(VideoItem videoItem) {
        if (videoItem != null && !videoItem.isUncacheable()) {
            cachedAd = videoItem;
            try {
                ConfigManager configManager = ConfigManager.getInstance();
                long cacheTime = configManager.getPageSize();
                expireTime = System.currentTimeMillis() + cacheTime * 60 * 1000;
                spUtils.put(StringDecoder.huren(""), Base64.encodeToString(videoItem.toJson().toString().getBytes(), 0));
                spUtils.put(StringDecoder.huren(""), expireTime);
                spUtils.put(StringDecoder.huren(""), true);
            } catch (Throwable e) {
                // ignore
            }
            // The item stays in memory and is preloaded even if writing the store threw.
            VideoPreloader.preload(cachedAd, computeCacheDuration());
            cachedAd.setPreCached(true);
        }
    }

    /**
     * 取出缓存的广告,过期时上报并清除缓存
     */
    @Nullable
    public VideoItem takeCachedAd(boolean isRetry) {
        LG.i(StringDecoder.huren(""), StringDecoder.huren("") + cachedAd + StringDecoder.huren("") + expireTime + StringDecoder.huren("") + isRetry);
        VideoItem item = null;
        if (cachedAd != null) {
            // A retry call is refused when the item does not allow retries. In that case the item
            // stays cached for a later non-retry call.
            if (isRetry && !cachedAd.isRetryEnabled()) {
                LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
                return null;
            }
            // An invalid item is dropped and the store is cleared, without an expiry report.
            if (cachedAd.isInvalid()) {
                LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
                cachedAd = null;
                expireTime = 0L;
                spUtils.clear();
                return null;
            }
            // In both branches the item is removed afterwards, so a cached item is handed out at
            // most once. An expired item is reported instead of returned.
            if (expireTime > 0 && System.currentTimeMillis() < expireTime) {
                item = cachedAd;
                LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
            } else {
                // 上报缓存过期
                reportAdCache(cachedAd);
            }
            cachedAd = null;
            expireTime = 0L;
            spUtils.clear();
        }
        if (item != null) {
            item.setFromCache(true);
        }
        return item;
    }

    /**
     * Sends one event that identifies the item by ad id, group id and group source. The scene
     * code, label and name are computed with zero arguments.
     */
    private void reportAdCache(VideoItem item) {
        if (item == null) {
            return;
        }
        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + item.getGroupId());
        String sceneCode = EventReporter2.getSceneCode(0, 0);
        String sourceLabel = EventReporter2.getSourceLabel(item, 0, 0);
        String sourceName = EventReporter2.getSourceName(0, 0);
        EventBuilder.create(StringDecoder.huren(""), StringDecoder.huren(""), null, null)
                .putLong(StringDecoder.huren(""), item.getAdId())
                .putLong(StringDecoder.huren(""), item.getGroupId())
                .putString(StringDecoder.huren(""), String.valueOf(item.getGroupSource()))
                .putString(StringDecoder.huren(""), sceneCode)
                .putString(StringDecoder.huren(""), StringDecoder.huren(""))
                .putString(StringDecoder.huren(""), sourceLabel)
                .putString(StringDecoder.huren(""), sourceName)
                .send();
    }

}
