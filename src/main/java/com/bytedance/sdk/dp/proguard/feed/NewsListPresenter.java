/*
 * Loads pages of news items through ApiService, stores the first tab's cards in encrypted SpCache
 * entries, and inserts ad placeholders into each page before passing it to the attached view.
 * refresh and loadMore both go through requestNews. Its callback reports timing to NewsCallback,
 * caches or filters the page, and then either delivers it at once or holds it in mPendingResult. A
 * held page is released when a ContentChangedEvent for the ad request arrives or when a delayed
 * main-thread message fires. buildItems places ads using counters that carry across pages and are
 * reset only by a successful refresh. setup must run before setAdParams and before any request,
 * because both read mParams.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.business.base.BaseListPresenter;
import com.bytedance.sdk.dp.proguard.adcache.AdConfig;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.item.AdPlaceholderItem;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.events.ContentChangedEvent;
import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.EventListener;
import com.bytedance.sdk.dp.proguard.common.StringUtils;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.SpCache;
import com.bytedance.sdk.dp.utils.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Acts as its own WeakHandler callback, so the held-page message (what == 1) is handled on the
 * main looper.
 */
public class NewsListPresenter extends BaseListPresenter<NewsContract.View>
        implements NewsContract.Presenter, WeakHandler.HandlerCallback {

    private DPWidgetNewsParams mParams;
    private AdParams mAdRequest;
    private NewsCallback mCallback;
    /**
     * Set while a request is in flight or while its page is being held, and requestNews returns
     * early while it is true, so a refresh or load more made in that time is dropped rather than
     * queued.
     */
    private boolean mRequesting = false;
    /**
     * Set while the first ad slot of the list is still unfilled; a successful refresh sets it
     * again.
     */
    private boolean mFirstInsertPending = true;
    private boolean mSecondInsertPending = true;
    /**
     * Counts items since the list start or since the last ad placeholder was added;
     * addAdPlaceholder sets it back to 0.
     */
    private int mItemIndex = 0;
    /**
     * Starts at -1 and grows by one for each item and each placeholder, so it is the zero-based
     * place in the whole list of the item being handled, which is then reported with fill
     * failures.
     */
    private int mItemCounter = -1;
    /**
     * Sent as the card limit; stays 1 for the first load and grows by one on each later refresh.
     */
    private int mPage = 1;
    /**
     * Zero for the first load and after a refresh, otherwise the number of load-more calls;
     * cacheNewsItems uses it to choose between replacing and appending.
     */
    private int mLoadMoreCount = 0;
    private boolean mFirstLoad = true;
    private boolean mDrawMode = false;
    private String mCacheKey;
    /**
     * The ad request's source, compared with ContentChangedEvent keys to tell when ads for this
     * list have changed.
     */
    private String mRequestKey;
    private Map<String, Object> mExtraParams;
    private int mTabPosition;
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Timing and position state for each in-flight request, keyed by the hash code of its
     * callback.
     */
    private Map<Integer, ItemState> mItemStates = new ConcurrentHashMap<>();
    /**
     * A successful page held back until an ad for the first slot is available or the delay ends.
     */
    private PendingResult mPendingResult;

    private EventListener mEventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ContentChangedEvent) {
                ContentChangedEvent e = (ContentChangedEvent) event;
                // Only events for this list's ad request count; the delayed message is replaced by
                // an immediate one so handleMessage releases the held page at once.
                if (mRequestKey != null && mRequestKey.equals(e.getKey())) {
                    mHandler.removeMessages(1);
                    EventBus.getInstance().unregister(this);
                    mHandler.sendEmptyMessage(1);
                }
            }
        }
    };

    public void refresh(String category, int from) {
        requestNews(true, category, from);
    }

    public void loadMore(String category, int from) {
        requestNews(false, category, from);
    }

    private void addAdPlaceholder(List<Object> items) {
        // Counting for the next ad slot restarts at the placeholder itself.
        mItemIndex = 0;
        items.add(new AdPlaceholderItem());
    }

    /**
     * Turns a successful page into one map per item for the public listener. A null response or an
     * empty item list is reported as failure code -3 instead.
     */
    private void dispatchResult(JsonArrayResponse result) {
        if (mParams == null) {
            return;
        }
        if (mParams.mListener != null) {
            if (result == null) {
                mParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("")
                                + ErrorMessages.describeCode(-3));
                return;
            }
            List<VideoItem> items = result.getItems();
            if (items == null || items.isEmpty()) {
                mParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("")
                                + ErrorMessages.describeCode(-3));
                return;
            }
            List<Map<String, Object>> data = new ArrayList<>();
            // A new map is made after each add, so every list entry is its own map. The user name
            // is stored only when the item has a user.
            Map<String, Object> item = new HashMap<>();
            for (VideoItem r : items) {
                item.put(StringDecoder.huren(""), result.getRequestId());
                item.put(StringDecoder.huren(""), r.getGroupId());
                item.put(StringDecoder.huren(""), r.getTitle());
                item.put(StringDecoder.huren(""), r.getVideoUrl());
                item.put(StringDecoder.huren(""), r.getDuration());
                item.put(StringDecoder.huren(""), r.getAuthorName());
                if (r.getUser() != null) {
                    item.put(StringDecoder.huren(""), r.getUser().getName());
                }
                item.put(StringDecoder.huren(""), r.getCommentCount());
                item.put(StringDecoder.huren(""), r.isPlaceholder());
                item.put(StringDecoder.huren(""), r.getRank());
                data.add(item);
                item = new HashMap<>();
            }
            mParams.mListener.onDPRequestSuccess(data);
            for (int i = 0; i < data.size(); i++) {
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + i
                                + StringDecoder.huren("") + data.get(i).toString());
            }
        }
    }

    private void requestNews(final boolean isRefresh, String category, final int from) {
        // Only one request runs at a time; see mRequesting.
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        if (isRefresh) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            if (mParams != null && mParams.mListener != null) {
                mParams.mListener.onDPRefreshStart();
            }
        }
        if (mParams != null && mParams.mListener != null) {
            mParams.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        int position;
        String style;
        // mFirstLoad is cleared only in onSuccess, so after a failed first load the next call is
        // again sent as a first load at position 0 and page 1.
        if (mFirstLoad) {
            style = StringDecoder.huren("");
            position = 0;
            mPage = 1;
            mLoadMoreCount = 0;
        } else {
            if (isRefresh) {
                style = StringDecoder.huren("");
                position = 1;
                // A later refresh asks for the next page and resets the load-more count, so its
                // result replaces the cache rather than appending to it.
                mPage++;
                mLoadMoreCount = 0;
            } else {
                style = StringDecoder.huren("");
                position = 2;
                mLoadMoreCount++;
            }
        }
        String imei = null;
        // The value is looked up only when the language setting is 1 and the category matches one
        // fixed value; otherwise it stays null.
        if (ConfigManager.getInstance().getLanguage() == 1) {
            if (category != null && category.equals(StringDecoder.huren(""))) {
                imei = AdCache.getInstance().getAdSource(mAdRequest);
            }
        }
        ResultCallback<JsonArrayResponse> callback = new ResultCallback<JsonArrayResponse>() {

            @Override
            public void onSuccess(JsonArrayResponse result) {
                mFirstLoad = false;
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + result.getItems().size());
                if (isRefresh) {
                    mFirstInsertPending = true;
                    mSecondInsertPending = true;
                    mItemIndex = 0;
                    mItemCounter = -1;
                    mPendingResult = null;
                }
                if (mCallback != null) {
                    // Inside the anonymous callback hashCode() is the callback's own, so this
                    // finds the state stored for this request before it was sent.
                    ItemState itemState = getItemState(hashCode());
                    removeItemState(hashCode());
                    mCallback.reportLoadResult(itemState.elapsedSinceStart(), itemState.position,
                            mDrawMode ? 1 : 0, 0, mParams.mScene);
                }
                // The first tab caches the page's cards; other tabs drop items marked invalid
                // before they are shown.
                if (mTabPosition == 0) {
                    // cache
                    cacheNewsItems(result.getNextPageToken());
                } else {
                    // filter the invalid items
                    filterInvalidItems(result);
                }
                // A refresh has just set mFirstInsertPending again, so a refreshed page in a
                // non-empty category is held whenever no ad is cached for slot 0. mRequesting
                // stays true while the page is held.
                if (!StringUtils.isEmpty(category) && mFirstInsertPending
                        && !AdCache.getInstance().hasAdAt(mAdRequest, 0)) {
                    // hold the list until an ad for the first slot arrives or the delay runs out
                    mPendingResult = new PendingResult(isRefresh, result);
                    // The listener is registered again only while a view is attached, because only
                    // a view can receive the held page.
                    if (view != null) {
                        EventBus.getInstance().register(mEventListener);
                    }
                    // Example: with an ad delay of 1000 ms the page is released after at most 1500
                    // ms.
                    mHandler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getDelay() + 500L);
                } else {
                    // The page goes out at once, so early-release events are no longer needed.
                    EventBus.getInstance().unregister(mEventListener);
                    mRequesting = false;
                    if (view != null) {
                        view.onNewsLoaded(isRefresh, buildItems(result.getItems()));
                    }
                }
                // Runs for both immediate and held pages, so the public listener hears of success
                // before a held page reaches the view.
                dispatchResult(result);
            }

            @Override
            public void onFailure(int code, String msg, @Nullable JsonArrayResponse result) {
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
                mRequesting = false;
                if (mCallback != null) {
                    ItemState itemState = getItemState(hashCode());
                    removeItemState(hashCode());
                    mCallback.reportLoadResult(itemState.elapsedSinceStart(), itemState.position,
                            mDrawMode ? 1 : 0, code, mParams.mScene);
                }
                if (view != null) {
                    // A null list tells the view that the load failed.
                    view.onNewsLoaded(isRefresh, null);
                }
                reportRequestFail(code, msg, result);
            }
        };

        // State is created and stamped before the call goes out, so both callback branches find it
        // under the same key.
        getItemState(callback.hashCode()).markStart().setPosition(position);

        ContentCard card = ContentCard.create()
                .setImage(imei)
                .setCategory(category)
                .setSource(style)
                .setLimit(mPage);
        // Only from values 1 and 2 send a request; 2 also sets a fixed title on the card.
        if (from == 2) {
            ApiService.getInstance().uploadEvents(callback,
                    card.setTitle(StringDecoder.huren(""))
                            .setSubtitle(mParams.mScene), mExtraParams);
        } else if (from == 1) {
            ApiService.getInstance().uploadEvents(callback, card.setSubtitle(mParams.mScene), mExtraParams);
        }
    }

    private void removeItemState(int hashCode) {
        mItemStates.remove(hashCode);
    }

    /**
     * Replaces the response's item list with a new list that keeps only the items not marked
     * invalid.
     */
    private void filterInvalidItems(JsonArrayResponse response) {
        List<VideoItem> items = new ArrayList<>();
        List<VideoItem> items0 = response.getItems();
        for (VideoItem item : items0) {
            if (!item.isInvalid()) {
                items.add(item);
            }
        }

        response.setItems(items);
    }

    private void cacheNewsItems(String data) {
        JSONObject json = JSON.build(data);
        // With unparsable data or no array, len is 0 and nothing is kept.
        JSONArray cards = JSON.getJsonArray(json, StringDecoder.huren(""));
        JSONArray validItems = JSON.buildArr();
        int len = json == null || cards == null ? 0 : cards.length();
        for (int i = 0; i < len; i++) {
            JSONObject item = cards.optJSONObject(i);
            // Cards whose integer field equals 1871 are skipped; a card without that field reads
            // as -1 and is kept.
            if (JSON.getInt(item, StringDecoder.huren(""), -1) == 1871) {
                continue;
            }
            validItems.put(item);
        }
        // A first load or refresh replaces the cache, encrypted with a newly created key that is
        // stored in its own entry. An empty page leaves the old cache and key in place.
        if (mLoadMoreCount == 0) {
            if (validItems.length() > 0) {
                String key = SignUtils.createKey();
                SpCache.getCache().put(mCacheKey,
                        SignUtils.encrypt(validItems.toString(), key));
                SpCache.getCache().put(StringDecoder.huren(""), key);
            }
        } else {
            // load more
            String encData = SpCache.getCache().getString(mCacheKey);
            String key = SpCache.getCache().getString(StringDecoder.huren(""));
            // Load more only appends, so with nothing cached there is nothing to add to.
            if (TextUtils.isEmpty(encData)) {
                return;
            }
            JSONArray array = JSON.buildArr(SignUtils.decrypt(encData, key));
            if (array != null) {
                try {
                    // cache items if no more than max num
                    for (int i = 0; i < validItems.length()
                            && array.length() < 20; i++) {
                        array.put(validItems.get(i));
                    }
                    SpCache.getCache().put(mCacheKey,
                            SignUtils.encrypt(array.toString(), key));
                } catch (JSONException e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public void attachView(NewsContract.View view) {
        super.attachView(view);
        // Registered on attach so that an ad change can release a page held for this view.
        EventBus.getInstance().register(mEventListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(mEventListener);
        // Clears the queued release message, so a held page is not delivered after detach.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            mHandler.removeMessages(1);
            // Clears the busy flag even if the view is gone, so later requests can run.
            mRequesting = false;
            if (view != null && mPendingResult != null) {
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren(""));
                view.onNewsLoaded(mPendingResult.isRefresh,
                        buildItems(mPendingResult.result.getItems()));
                mPendingResult = null;
            }
        }
    }

    /**
     * Returns a copy of the items with AdPlaceholderItem entries inserted at the configured
     * places. A null input gives null; an empty cache key gives a plain copy with no ads.
     */
    private List<Object> buildItems(List<VideoItem> items) {
        if (items == null) {
            return null;
        }
        if (StringUtils.isEmpty(mCacheKey)) {
            List<Object> list = new ArrayList<>();
            for (VideoItem item : items) {
                list.add(item);
            }
            return list;
        }

        int firstPosition = ConfigManager.getInstance().getFirstAdPosition();
        int interval = ConfigManager.getInstance().getAdInterval();
        int secondPosition = ConfigManager.getInstance().getSecondAdPosition();

        // The first slot is never before the first real item. Example: with items [ad,
        // placeholder, news] the loop stops at index 2, index becomes 3, so a configured first
        // position of 1 is raised to 3.
        if (mFirstInsertPending) {
            int index;
            for (index = 0; index < items.size(); ++index) {
                VideoItem item = items.get(index);
                if (item.isPlaceholder() || item.isAd()) {
                    continue;
                }
                break;
            }
            index++;
            firstPosition = Math.max(firstPosition, index);
        }

        List<Object> list = new ArrayList<>();
        int position = 0;
        for (VideoItem item : items) {
            ++mItemIndex;
            ++mItemCounter;
            // Example with first position 3, second 5 and interval 4 on a fresh list: the first ad
            // goes before the 3rd item, the second before the 4th item after it (index reaches 5 -
            // 1), and each later ad before every 3rd item after the previous one (index reaches 4
            // - 1).
            if (mFirstInsertPending && mItemIndex >= firstPosition) {
                mFirstInsertPending = false;
                // position counts ads placed in this call, so the ad cache is asked about the next
                // unused ad. If none is cached, the slot is given up and mItemIndex is not reset,
                // so counting for the next slot continues from the last ad or the list start.
                boolean hasAd = AdCache.getInstance().hasAdAt(mAdRequest, position);
                if (hasAd) {
                    addAdPlaceholder(list);
                    position++;
                    mItemCounter++;
                } else {
                    reportAdFillFail(firstPosition, interval, secondPosition);
                }
            } else if (!mFirstInsertPending && mSecondInsertPending && mItemIndex >= secondPosition - 1) {
                mSecondInsertPending = false;
                boolean hasAd = AdCache.getInstance().hasAdAt(mAdRequest, position);
                if (hasAd) {
                    addAdPlaceholder(list);
                    position++;
                    mItemCounter++;
                } else {
                    reportAdFillFail(firstPosition, interval, secondPosition);
                }
            } else if (!mFirstInsertPending && !mSecondInsertPending
                    && mItemIndex >= interval - 1) {
                boolean hasAd = AdCache.getInstance().hasAdAt(mAdRequest, position);
                if (hasAd) {
                    addAdPlaceholder(list);
                    position++;
                    mItemCounter++;
                } else {
                    reportAdFillFail(firstPosition, interval, secondPosition);
                }
            }
            list.add(item);
        }
        return list;
    }

    public void setup(DPWidgetNewsParams params, String cacheKey, NewsCallback callback, boolean drawMode,
                      Map<String, Object> maps, int tabPosition) {
        mDrawMode = drawMode;
        mCallback = callback;
        mCacheKey = cacheKey;
        mParams = params;
        mExtraParams = maps;
        mTabPosition = tabPosition;
    }

    public void setAdParams(AdParams params) {
        // With no ad params given, a default request is built from the list settings: its width is
        // the screen width minus the padding on both sides, in dp, its height is 0, and ads are
        // preloaded for it at once.
        if (params == null && mParams != null) {
            mAdRequest = AdParams.create(mParams.mScene)
                    .setSource(mParams.mNewsListAdCodeId)
                    .setExtras(mExtraParams)
                    .setMaxCount(mParams.hashCode())
                    .setTitle(mCacheKey)
                    .setWidth(DensityUtils.px2dp(
                            DensityUtils.getScreenWidth(InnerManager.getContext()) - mParams.mPadding * 2))
                    .setHeight(0);
            AdCache.getInstance().preloadAd(2, mAdRequest,
                    mParams == null ? null : mParams.mAdListener);
        } else {
            mAdRequest = params;
        }
        // The key for ContentChangedEvent matching is taken from whichever request is now in use.
        if (mAdRequest != null) {
            mRequestKey = mAdRequest.getSource();
        }
    }

    /** The list's ad request, whose ads fill the list's ad places. */
    public AdParams getAdParams() {
        return mAdRequest;
    }

    private void reportRequestFail(int errorCode, String message, JsonArrayResponse result) {
        if (mParams == null) {
            return;
        }
        if (mParams.mListener != null) {
            // Without a response only the code and message are passed on; with one, its request id
            // is attached as extra data.
            if (result == null) {
                // fail to request when result is null
                mParams.mListener.onDPRequestFail(errorCode, message, null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("")
                                + errorCode + StringDecoder.huren("") + message);
                return;
            }

            Map<String, Object> ext = new HashMap<>();
            ext.put(StringDecoder.huren(""), result.getRequestId());
            mParams.mListener.onDPRequestFail(errorCode, message, ext);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("")
                            + errorCode + StringDecoder.huren("") + message
                            + StringDecoder.huren("") + ext.toString());
        }
    }

    private void reportAdFillFail(int first, int interval, int second) {
        // The layout and current list place are reported on each failed fill, even when no ad
        // listener is set.
        AdEventReporter.getInstance().reportAdLayout(mAdRequest,
                first, interval, second, mItemCounter);
        if (mParams != null && mParams.mAdListener != null && mAdRequest != null) {
            Map<String, Object> ext = new HashMap<>();
            ext.put(StringDecoder.huren(""), mAdRequest.getSource());
            ext.put(StringDecoder.huren(""), first);
            ext.put(StringDecoder.huren(""), interval);
            ext.put(StringDecoder.huren(""), second);
            mParams.mAdListener.onDPAdFillFail(ext);
        }
    }

    @NonNull
    private ItemState getItemState(int hashCode) {
        ItemState state = mItemStates.get(hashCode);
        if (state == null) {
            state = new ItemState();
            mItemStates.put(hashCode, state);
        }

        return state;
    }

    public static class ItemState {
        public long startTime;
        public int position;

        private ItemState() {
        }

        public ItemState markStart() {
            startTime = SystemClock.elapsedRealtime();
            return this;
        }

        public long elapsedSinceStart() {
            // Measured with elapsedRealtime, so changes to the wall clock do not affect it.
            return SystemClock.elapsedRealtime() - startTime;
        }

        public ItemState setPosition(int position) {
            this.position = position;
            return this;
        }
    }

    public static class PendingResult {
        /**
         * Kept so the held page is delivered as the same kind of load, refresh or load more, that
         * requested it.
         */
        public boolean isRefresh;
        public JsonArrayResponse result;

        public PendingResult(boolean isRefresh, JsonArrayResponse result) {
            this.isRefresh = isRefresh;
            this.result = result;
        }
    }
}
