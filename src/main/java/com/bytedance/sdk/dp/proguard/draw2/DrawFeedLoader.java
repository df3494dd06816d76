/*
 * Fetches a page of feed videos, waits briefly for the first cached ad, and gives the caller a
 * DrawFeedResult that holds the raw videos and a mixed list with ad placeholders spliced in.
 * loadFeed sends a network request through requestFeed, while loadWithItems skips the network and
 * only does the ad wait and splicing for videos the caller supplies. When no ad is ready at cache
 * index 0, the page is parked in pendingBatch. handleMessage releases it after the configured wait
 * plus 500 ms, or sooner when a ContentChangedEvent for the ad code id arrives. Ad-spacing
 * counters live in fields and carry over between pages until a refreshed response resets them, and
 * request start, success and failure are also reported to the listeners in the widget params.
 */
package com.bytedance.sdk.dp.proguard.draw2;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdConfig;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.item.AdPlaceholderItem;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.events.ContentChangedEvent;
import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.EventListener;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event.ExposureTracker;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * Receives message 1 on the main looper through a WeakHandler; each path that calls back with a
 * result first calls clear(), which drops the event listener and any queued messages.
 */
public class DrawFeedLoader implements WeakHandler.HandlerCallback {

    /**
     * Set while a network request is in flight; a second requestFeed call during that time only
     * updates position and callback and returns.
     */
    private boolean loading = false;
    /**
     * Videos counted since the last inserted ad; insertAdItem resets it to zero, and insertAds
     * compares it against the configured ad positions.
     */
    private int itemCount = 0;
    /**
     * Zero-based index of the latest entry in the combined video-and-ad stream across pages; it
     * starts at -1 so the first video is 0, and it is reported when an ad slot cannot be filled.
     */
    private int itemIndex = -1;
    private int position;
    /**
     * True until the first successful response; it helps choose the source string sent with the
     * request.
     */
    private boolean firstPage = true;
    /**
     * Cleared once the first ad position is reached, whether or not an ad was available; while it
     * is true, a response with no ad at cache index 0 is parked.
     */
    private boolean awaitingFirstAd = true;
    /**
     * Same role for the second ad position; once both flags are cleared, ads recur at the
     * configured interval.
     */
    private boolean awaitingSecondAd = true;
    private String adCodeId;
    private String channel;
    private AdParams adSlot;
    private AdParams fallbackAdSlot;
    private DPWidgetVideoCardParams params;
    private IDPWidgetFactory.Callback callback;
    private WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Page waiting for the first ad or for the timeout; null when nothing is parked.
     */
    private PendingBatch pendingBatch;
    private ExposureTracker.ExposureListener config;

    /**
     * Lets a matching content change release a parked page at once: the delayed message is removed
     * and message 1 is sent immediately, so handleMessage runs without waiting out the delay.
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ContentChangedEvent) {
                ContentChangedEvent contentChangedEvent = (ContentChangedEvent) event;
                if (adCodeId != null && adCodeId.equals(contentChangedEvent.getKey())) {
                    handler.removeMessages(1);
                    // Here this is the anonymous listener, the same object held in eventListener.
                    EventBus.getInstance().unregister(this);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    /**
     * 加载视频+广告。
     */
    public void loadFeed(IDPWidgetFactory.Callback callback, int position) {
        // Requests as a refresh, so a successful response resets ad spacing and discards any page
        // still parked.
        DrawFeedLoader.this.requestFeed(true, callback, position);
    }

    /**
     * 仅加载广告信息，视频由外部提供。
     */
    public void loadWithItems(List<VideoItem> items, IDPWidgetFactory.Callback callback, int position, ExposureTracker.ExposureListener config) {
        DrawFeedLoader.this.callback = callback;
        DrawFeedLoader.this.position = position;
        DrawFeedLoader.this.config = config;
        // Without a ready first ad, the supplied videos are parked and the same timeout as the
        // network path applies.
        if (!AdCache.getInstance().hasAdAt(adSlot, 0)) {
            DrawFeedLoader.this.pendingBatch = new PendingBatch(true, items);
            handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getWaitTime() + 500L);
        } else {
            clear();
            // The raw list is copied, so DrawFeedResult keeps every supplied video, including any
            // that filterValidItems leaves out of the ad-spliced list.
            callback.onSuccess(new DrawFeedResult(new ArrayList<>(items),
                    insertAds(filterValidItems(items)),
                    params,
                    position,
                    adSlot,
                    channel,
                    this.config));
        }
    }

    /**
     * 设置参数。
     */
    public void setParams(DPWidgetVideoCardParams params) {
        this.params = params;
        this.adCodeId = params == null ? "" : params.mVideoCardAdCodeId;
    }

    /**
     * 设置广告槽位参数。
     */
    public void setAdSlots(AdParams adSlot, AdParams fallbackAdSlot) {
        this.adSlot = adSlot;
        this.fallbackAdSlot = fallbackAdSlot;
    }

    /**
     * 设置渠道。
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    private void requestFeed(boolean refresh, final IDPWidgetFactory.Callback callback, final int position) {
        // Without a callback, nothing is registered and no request is made.
        if (callback == null) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        // The listener stays registered until clear() runs or a matching event removes it.
        EventBus.getInstance().register(eventListener);
        this.position = position;
        this.callback = callback;
        if (loading) {
            return;
        }
        loading = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        String source;
        // The source string depends on whether this is the first page, a refresh, or a later page.
        if (firstPage) {
            source = StringDecoder.huren("");
        } else if (refresh) {
            source = StringDecoder.huren("");
        } else {
            source = StringDecoder.huren("");
        }
        // Ad source key taken from the fallback slot and sent with the request in the card's image
        // field.
        final String adParamsKey = AdCache.getInstance().getAdSource(fallbackAdSlot);

        ApiService.getInstance().uploadEvents(new ResultCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse data) {
                firstPage = false;
                List<VideoItem> items = data.getItems();
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + items.size());
                // An empty page is reported as error -3 to both the callback and the params
                // listener, and notifyResponse is skipped.
                if (items.size() == 0) {
                    loading = false;
                    clear();
                    callback.onError(-3, ErrorMessages.describeCode(-3));
                    notifyFailWithData(-3, ErrorMessages.describeCode(-3), data);
                    return;
                }
                // A refresh restarts ad spacing from scratch and drops any page parked earlier.
                if (refresh) {
                    awaitingFirstAd = true;
                    awaitingSecondAd = true;
                    itemCount = 0;
                    itemIndex = -1;
                    pendingBatch = null;
                }
                // 首个广告尚未就绪时先缓存数据，等待广告或超时后再回调
                if (awaitingFirstAd && !AdCache.getInstance().hasAdAt(adSlot, 0)) {
                    // The delay is the configured ad wait plus 500 ms; handleMessage later splices
                    // in whatever ads are cached by then.
                    pendingBatch = new PendingBatch(refresh, data.getItems());
                    handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getWaitTime() + 500L);
                } else {
                    clear();
                    loading = false;
                    callback.onSuccess(new DrawFeedResult(new ArrayList<>(items),
                            insertAds(filterValidItems(items)),
                            params,
                            position,
                            adSlot,
                            channel,
                            config));
                }
                // Runs for both immediate and parked pages, so listeners get the success report
                // before a parked page is delivered.
                notifyResponse(data);
            }

            @Override
            public void onError(int code, String message, @Nullable JsonArrayResponse response) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
                // On failure, loading and pending messages are cleared before the code and message
                // are reported; the response may be null.
                loading = false;
                clear();
                callback.onError(code, message);
                notifyFailWithData(code, message, response);
            }
        }, ContentCard.create()
                .setSource(source)
                .setCategory(channel)
                .setImage(adParamsKey)
                .setSubtitle(params == null ? null : params.mScene), null);
    }

    /**
     * Drops null and invalid videos; a null or empty input is returned as is rather than copied.
     */
    private List<VideoItem> filterValidItems(List<VideoItem> items) {
        if (items == null || items.isEmpty()) {
            return items;
        }
        List<VideoItem> list = new ArrayList<>();
        for (VideoItem item : items) {
            if (item != null && !item.isInvalid()) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1 comes either from the timeout or from the content-change listener; without a
        // parked page it only resets loading.
        if (msg.what == 1) {
            handler.removeMessages(1);
            loading = false;
            if (pendingBatch != null) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                // If callback is null, the parked page is still discarded.
                if (callback != null) {
                    clear();
                    callback.onSuccess(new DrawFeedResult(new ArrayList<>(pendingBatch.items),
                            insertAds(filterValidItems(pendingBatch.items)),
                            params,
                            position,
                            adSlot,
                            channel,
                            config));
                }
                pendingBatch = null;
            }
        }
    }

    /**
     * Removing all callbacks and messages cancels a queued timeout, so it does not fire after a
     * page has already been delivered.
     */
    private void clear() {
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        EventBus.getInstance().unregister(eventListener);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 按配置的位置在视频之间插入广告占位。
     */
    private List<Object> insertAds(List<VideoItem> items) {
        if (items == null) {
            return null;
        }
        int adCount = 0;
        // first is the count that triggers the first ad, last the count for the second ad, and
        // middle the interval for ads after that.
        int first = ConfigManager.getInstance().getFirstAdPosition();
        int middle = ConfigManager.getInstance().getAdInterval();
        int last = ConfigManager.getInstance().getSecondAdPosition();
        List<Object> list = new ArrayList<>();
        // Example with first=2, last=5, middle=4 and ads cached: v1, ad, v2, v3, v4, v5, ad, v6,
        // v7, v8, ad, v9. An insertion resets itemCount to 0 before the current video is added, so
        // that video is not counted, which gives gaps of last-1 and then middle-1 videos.
        for (VideoItem item : items) {
            itemCount++;
            itemIndex++;
            if (awaitingFirstAd && itemCount >= first) {
                awaitingFirstAd = false;
                // adCount indexes the ad cache within this call and starts at 0 for each page.
                if (AdCache.getInstance().hasAdAt(adSlot, adCount)) {
                    insertAdItem(list);
                    adCount++;
                    // itemIndex also advances for the ad, so later reports count it as an entry.
                    itemIndex++;
                } else {
                    // A miss at the first or second position still clears that position's flag, so
                    // its ad is skipped rather than retried.
                    reportAdFillFail(first, middle, last);
                }
            } else if (!awaitingFirstAd && awaitingSecondAd && itemCount >= last - 1) {
                awaitingSecondAd = false;
                if (AdCache.getInstance().hasAdAt(adSlot, adCount)) {
                    insertAdItem(list);
                    adCount++;
                    itemIndex++;
                } else {
                    reportAdFillFail(first, middle, last);
                }
            } else if (!awaitingFirstAd && !awaitingSecondAd && itemCount >= middle - 1) {
                // In the recurring phase, a miss leaves itemCount unchanged, so the check repeats
                // on the next video.
                if (AdCache.getInstance().hasAdAt(adSlot, adCount)) {
                    insertAdItem(list);
                    adCount++;
                    itemIndex++;
                } else {
                    reportAdFillFail(first, middle, last);
                }
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Resets the spacing count whenever an ad placeholder is placed.
     */
    private void insertAdItem(List<Object> list) {
        itemCount = 0;
        list.add(new AdPlaceholderItem());
    }

    /**
     * Always reports the layout with the current itemIndex; only when there are params, an ad
     * listener and an ad slot does it also pass the slot source and the three positions to
     * onDPAdFillFail.
     */
    private void reportAdFillFail(int first, int middle, int last) {
        AdEventReporter.getInstance().reportAdLayout(adSlot, first, middle, last, itemIndex);
        if (params == null || params.mAdListener == null || adSlot == null) {
            return;
        }
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.huren(""), adSlot.getSource());
        info.put(StringDecoder.huren(""), first);
        info.put(StringDecoder.huren(""), middle);
        info.put(StringDecoder.huren(""), last);
        params.mAdListener.onDPAdFillFail(info);
    }

    /**
     * With a response, the request id is attached as extra data; without one, extra is null.
     */
    private void notifyFailWithData(int code, String message, @Nullable JsonArrayResponse response) {
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(code, message, null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
            } else {
                Map<String, Object> extra = new HashMap<>();
                extra.put(StringDecoder.huren(""), response.getRequestId());
                params.mListener.onDPRequestFail(code, message, extra);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message + StringDecoder.huren("") + extra.toString());
            }
        }
    }

    /**
     * A null or empty response is reported to the listener as failure -3 instead of success.
     */
    private void notifyResponse(JsonArrayResponse response) {
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                return;
            }
            List<VideoItem> videoItems = response.getItems();
            if (videoItems == null || videoItems.isEmpty()) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                return;
            }
            List<Map<String, Object>> infos = new ArrayList<>();
            // A new map is made after each add, so each entry describes exactly one video; the
            // author-name key is left out when the item has no user.
            Map<String, Object> info = new HashMap<>();
            for (VideoItem item : videoItems) {
                info.put(StringDecoder.huren(""), response.getRequestId());
                info.put(StringDecoder.huren(""), item.getItemId());
                info.put(StringDecoder.huren(""), item.getTitle());
                info.put(StringDecoder.huren(""), item.getVideoDuration());
                info.put(StringDecoder.huren(""), item.getVideoSize());
                info.put(StringDecoder.huren(""), item.getCategory());
                if (item.getUser() != null) {
                    info.put(StringDecoder.huren(""), item.getUser().getName());
                }
                info.put(StringDecoder.huren(""), item.getContentType());
                info.put(StringDecoder.huren(""), item.getStickType());
                info.put(StringDecoder.huren(""), item.getCoverCount());
                infos.add(info);
                info = new HashMap<>();
            }
            params.mListener.onDPRequestSuccess(infos);
            for (int i = 0; i < infos.size(); i++) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + infos.get(i).toString());
            }
        }
    }

    /**
     * Videos parked until the first ad is ready; refresh records which kind of request produced
     * them.
     */
    public static class PendingBatch {
        public boolean refresh;
        public List<VideoItem> items;

        public PendingBatch(boolean refresh, List<VideoItem> items) {
            this.refresh = refresh;
            this.items = items;
        }
    }
}
