/*
 * Drives a paged vertical video feed: it requests pages of VideoItem through ApiService, drops
 * blocked and filtered items, and hands the rest to the attached view, optionally with ad
 * placeholders between them. There are two request paths. loadFeed serves the stream-style first
 * load, refresh and load-more. loadByIndex serves an index-addressed list that grows in both
 * directions through headIndex and tailIndex. The shared loading flag lets only one request run at
 * a time, and callbacks or handler message 1 clear it. When the first ad is not cached yet, a page
 * waits in pendingLoad until a matching content-changed event or a delayed message releases it.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.business.base.BaseListPresenter;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdConfig;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.update.ContentChangedEvent;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.feature.FeatureConfig;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.common.StringUtils;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event.EventReporter2;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.proguard.response.PagedListResponse;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.WeakHandler;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import unnamed.StringDecoder;

public class DrawFeedPresenter extends BaseListPresenter<DrawFeedContract.View> implements DrawFeedContract.Presenter, WeakHandler.HandlerCallback {
    /**
     * True until the first ad slot has been evaluated in buildDisplayList; a refresh in loadFeed
     * sets it back to true so ad placement restarts.
     */
    private boolean preloadPending = true;
    /**
     * Same as preloadPending, but for the second ad slot, which only becomes eligible after the
     * first slot is cleared.
     */
    private boolean midPreloadPending = true;
    /**
     * Request gate shared by loadFeed, loadByIndex and requestDramaList; while a page waits in
     * pendingLoad it stays true until handleMessage clears it.
     */
    private boolean loading = false;
    /**
     * Items counted since the last inserted ad; addItemOrAd sets it to 0, and it persists across
     * pages so spacing continues over page boundaries.
     */
    private int consumedCount = 0;
    /**
     * Running slot position counting both items and inserted ads, starting at -1 so the first item
     * is slot 0; only sent in ad layout reports.
     */
    private int adIndex = -1;
    /**
     * True until the first successful loadFeed response; it selects the first-load branch for
     * request parameters and metadata.
     */
    private boolean initialLoad = true;
    private boolean canLoadMore = true;
    private boolean autoPlayEnabled = false;
    /**
     * Incremented after each successful loadFeed when loadTimestamp is positive; each item of a
     * page is stamped with its value before the increment.
     */
    private int watchedCount = 0;
    private int totalCount;
    /**
     * Smallest index plus one among items loaded by loadByIndex, or -1 before any load; forward
     * non-refresh loads fetch the records just below it.
     */
    private int tailIndex = -1;
    /**
     * Largest index plus one among items loaded by loadByIndex, or -1 before any load; refreshData
     * uses it as the next offset.
     */
    private int headIndex = -1;
    private boolean hasMoreData = true;
    /**
     * Anchor for loadPrevious, which fetches a window centred on it.
     */
    private int currentIndex = -1;
    private String categoryId;
    private long firstCursor = -1;
    private long lastCursor = -1;
    private DPWidgetDrawParams drawParams;
    private long loadTimestamp;
    private String pageSource;
    private VideoItem focusedItem = null;
    private int sceneType;
    private AdParams adParams;
    private String cacheKey;
    /**
     * Page held back while waiting for the first ad; handleMessage delivers it and sets this back
     * to null.
     */
    private PendingResult pendingLoad;
    private Map<String, Object> extraParams;
    private int pageLimit;
    private long startTimeMillis;
    /**
     * Zero after a first load or refresh, then incremented per load-more request; it is sent as
     * priority multiplied by 20.
     */
    private int retryCount;
    private int refreshCount;
    /**
     * Debug info of the first page after a first load or refresh, echoed back in later requests
     * through the metadata.
     */
    private String sessionKey;
    private AdParams tailAdParams;
    private AdParams headCursorParams;
    private AdParams maxCursorParams;
    /**
     * Positions of ad items in the view list, joined with a separator whose trailing copy is
     * trimmed.
     */
    private String unlockedIndexes;
    /**
     * Sent once as the description source of the next loadFeed request and then cleared.
     */
    private JSONArray extraJsonArray;
    private String channelId;
    /**
     * Bound to the main looper with this class as callback, so message 1 is handled in
     * handleMessage on the UI thread.
     */
    private WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Releases a waiting page early when the cached content behind cacheKey changes.
     */
    private EventListener cacheListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ContentChangedEvent) {
                ContentChangedEvent changedEvent = (ContentChangedEvent) event;
                // Only events whose key matches the head ad source count; a null cacheKey ignores
                // every event.
                if (cacheKey != null && cacheKey.equals(changedEvent.getKey())) {
                    // Removing a queued message 1 first, and unregistering, means the pending page
                    // is delivered once even if the delayed message was already scheduled.
                    handler.removeMessages(1);
                    EventBus.getInstance().unregister(this);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    private boolean isSpecialScene() {
        // Scenes 2, 15 and 16 skip ad interleaving and ad-source request fields; loadFeed also
        // maps them to the loop, pinned and hidden request flags.
        return sceneType == 2 || sceneType == 15 || sceneType == 16;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public boolean isTailIndexValid() {
        // Returns false only when tailIndex is exactly 1, the value at which loadByIndex hides the
        // view header.
        return tailIndex != 1;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    public void refreshData() {
        // Forward load starting at headIndex, with the load-more indicator shown.
        loadByIndex(false, true);
    }

    public void loadPrevious() {
        // Loads a 20-record window centred on currentIndex.
        loadByIndex(true, false);
    }

    public void loadNext() {
        // Loads up to 20 records just below tailIndex; it returns an empty result without a
        // request once nothing lies below.
        loadByIndex(false, false);
    }

    public void stopAutoPlay() {
        // toggleAutoPlay(false) may itself start a refresh request when the ad timer is running,
        // before the flag is cleared here.
        if (autoPlayEnabled) {
            toggleAutoPlay(false);
            autoPlayEnabled = false;
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        } else {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
    }

    /**
     * Collapses all three indexes onto one anchor so later loads in both directions expand from
     * it.
     */
    public void resetIndexes(int index) {
        currentIndex = index;
        tailIndex = index;
        headIndex = index;
    }

    public void requestDramaList(long groupId) {
        // Ignored without draw params or while any request is running.
        if (drawParams == null || loading) return;
        loading = true;
        ApiService.getInstance().reportEvents(new ResultCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse result) {
                // loading is cleared before anything else so that toggleAutoPlay in the failure
                // path can start loadFeed.
                loading = false;
                if (view == null || result == null || result.getItems() == null || result.getItems().isEmpty())
                    return;
                // A non-empty result replaces the list as a refresh at code 0; an empty or null
                // result leaves the view unchanged.
                view.showItems(0, true, false, result.getItems());
            }

            @Override
            public void onFailure(int code, String msg, @Nullable JsonArrayResponse raw) {
                loading = false;
                toggleAutoPlay(false);
            }
        }, ContentCard.create()
                .setLink(groupId + "")
                .setCategory(categoryId)
                .setChannel(channelId)
                .setEnabled(drawParams.mRole != DPRole.NONE), extraParams);
    }

    public void setPageLimit(int limit) {
        pageLimit = limit;
    }

    public void setFirstCursor(long cursor) {
        firstCursor = cursor;
    }

    public void setLastCursor(long cursor) {
        lastCursor = cursor;
    }

    /**
     * The first argument is also the ad params used by buildDisplayList, and its source becomes
     * the cacheKey watched by cacheListener.
     */
    public void bindCursors(AdParams headParams, AdParams tailParams, AdParams headParams2, AdParams maxParams) {
        adParams = headParams;
        if (headParams != null) {
            cacheKey = headParams.getSource();
        }
        tailAdParams = tailParams;
        headCursorParams = headParams2;
        maxCursorParams = maxParams;
    }

    /**
     * Alternates with the ad timer: while it runs, this starts a refresh loadFeed carrying the
     * autoPlay flag and stops the timer; otherwise it starts the timer from elapsed realtime and
     * marks auto play as enabled.
     */
    public void toggleAutoPlay(boolean autoPlay) {
        if (AdConfig.getInstance().isTimerRunning()) {
            loadFeed(true, autoPlay, false);
            autoPlayEnabled = false;
            AdConfig.getInstance().stopTimer();
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        } else {
            AdConfig.getInstance().startTimer(SystemClock.elapsedRealtime());
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            autoPlayEnabled = true;
        }
    }

    public void setSceneType(int type) {
        this.sceneType = type;
    }

    public void setCategoryId(String id) {
        this.categoryId = id;
    }

    public void setChannelId(String id) {
        this.channelId = id;
    }

    public void setPageSource(String source) {
        this.pageSource = source;
    }

    public void setDrawParams(DPWidgetDrawParams params) {
        this.drawParams = params;
    }

    public void setExtraParams(Map<String, Object> params) {
        this.extraParams = params;
    }

    /**
     * Interleaves ad placeholders according to three configured positions, keeping state across
     * calls. Example with start 3, mid 6 and interval 5, all ads cached: ad, item 3; the count
     * restarts and reaches 5 at item 8, so ad, item 8; then 4 at item 12, so ad, item 12, and then
     * every fourth item. Each value counts the ad's own slot. A missing ad reports a fill failure.
     * The first and mid slots are skipped for good, but at interval slots the count keeps growing,
     * so each following item retries.
     */
    public List<Object> buildDisplayList(List<VideoItem> items) {
        if (items == null) return null;
        // Valid or special scenes get the items copied as they are, with no ad state touched.
        if (StringUtils.isValidScene(sceneType) || isSpecialScene()) {
            List<Object> result = new ArrayList<>();
            for (VideoItem item : items) {
                result.add(item);
            }
            return result;
        }
        int startIndex = ConfigManager.getInstance().getAdStartIndex();
        int step = ConfigManager.getInstance().getAdIntervalIndex();
        int midIndex = ConfigManager.getInstance().getAdMidIndex();
        List<Object> displayList = new ArrayList<>();
        // Local, so the cache is probed from index 0 on each page.
        int adCounter = 0;
        // Ads go in at the first configured position, then the second one, then every interval
        for (VideoItem item : items) {
            consumedCount++;
            adIndex++;
            if (preloadPending && consumedCount >= startIndex) {
                preloadPending = false;
                if (AdCache.getInstance().hasAdAt(adParams, adCounter)) {
                    // The ad goes into the list before the current item, which is still appended
                    // below.
                    addItemOrAd(displayList, item);
                    adCounter++;
                    adIndex++;
                } else {
                    reportAdFillFail(startIndex, step, midIndex);
                }
            } else if (!preloadPending && midPreloadPending && consumedCount >= midIndex - 1) {
                midPreloadPending = false;
                if (AdCache.getInstance().hasAdAt(adParams, adCounter)) {
                    addItemOrAd(displayList, item);
                    adCounter++;
                    adIndex++;
                } else {
                    reportAdFillFail(startIndex, step, midIndex);
                }
            } else if (!preloadPending && !midPreloadPending && consumedCount >= step - 1) {
                if (AdCache.getInstance().hasAdAt(adParams, adCounter)) {
                    addItemOrAd(displayList, item);
                    adCounter++;
                    adIndex++;
                } else {
                    reportAdFillFail(startIndex, step, midIndex);
                }
            }
            displayList.add(item);
        }
        return displayList;
    }

    public void setLoadTimestamp(long timestamp) {
        loadTimestamp = timestamp;
    }

    public void setFocusedItem(VideoItem item) {
        focusedItem = item;
    }

    public void loadMore(boolean loadMore) {
        // Ignored once the last response reported no more data.
        if (!canLoadMore) return;
        loadFeed(false, false, loadMore);
    }

    /**
     * Builds and sends one stream request. refresh means a pull-to-refresh, autoPlay comes from
     * toggleAutoPlay, and loadMore means appending. Neither refresh nor loadMore means a
     * first-style load whose indicator is shown even if another request is already running, since
     * that happens before the loading check.
     */
    private void loadFeed(final boolean refresh, final boolean autoPlay, final boolean loadMore) {
        if (view == null) return;
        if (!refresh && !loadMore && view != null) {
            view.setLoadMoreVisible(true);
        }
        if (loading) return;
        loading = true;

        if (drawParams != null && drawParams.mListener != null) {
            drawParams.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        // The request source differs across first load, refresh and load-more; the first two also
        // restart the start time and retry count.
        String importViaValue;
        if (initialLoad) {
            importViaValue = StringDecoder.huren("");
            startTimeMillis = System.currentTimeMillis();
            retryCount = 0;
        } else if (refresh) {
            importViaValue = StringDecoder.huren("");
            startTimeMillis = System.currentTimeMillis();
            retryCount = 0;
        } else {
            importViaValue = StringDecoder.huren("");
            retryCount++;
        }

        String imageSource = null;
        String descSource = null;
        String labelSource = null;
        String tagSource = null;
        String iconSource = null;
        // Ad source fields are filled only outside special scenes; scene 0 adds up to three more,
        // each enabled when its config value is not -1.
        if (!isSpecialScene()) {
            imageSource = AdCache.getInstance().getAdSource(adParams);
            if (extraJsonArray != null && extraJsonArray.length() > 0) {
                descSource = extraJsonArray.toString();
                extraJsonArray = null;
            }
            if (sceneType == 0) {
                if (ConfigManager.getInstance().getMinSize() != -1) {
                    iconSource = AdCache.getInstance().getAdSource(headCursorParams);
                }
                if (ConfigManager.getInstance().getMaxSize() != -1) {
                    labelSource = AdCache.getInstance().getAdSource(maxCursorParams);
                }
                if (ConfigManager.getInstance().getRetryCount() != -1) {
                    tagSource = AdCache.getInstance().getAdSource(tailAdParams);
                }
            }
        }

        // A first load or refresh starts a new session: the counter, session key and ad positions
        // are reset. On a first load, totalCount is whatever the view already holds; on a refresh
        // it is 0.
        boolean resetMeta = initialLoad || refresh;
        if (resetMeta) {
            refreshCount = 0;
            sessionKey = null;
            unlockedIndexes = null;
            totalCount = initialLoad ? view.getItemCount() : 0;
            // On a first load with pre-filled items, the positions of ad items already in the view
            // are collected and sent with the request.
            if (initialLoad && view.getItemCount() > 0) {
                StringBuilder indexBuilder = new StringBuilder();
                for (int i = 0; i < view.getItemCount(); i++) {
                    Object displayItem = view.getItem(i);
                    if (displayItem instanceof VideoItem) {
                        VideoItem video = (VideoItem) displayItem;
                        if (video.isAdItem()) {
                            indexBuilder.append(i).append(StringDecoder.huren(""));
                        }
                    }
                }
                unlockedIndexes = indexBuilder.toString();
                if (unlockedIndexes != null && !unlockedIndexes.isEmpty() && unlockedIndexes.endsWith(StringDecoder.huren(""))) {
                    unlockedIndexes = unlockedIndexes.substring(0, unlockedIndexes.length() - 1);
                }
            }
        } else {
            // A load-more continues the session by counting it and sending the current list size.
            refreshCount++;
            totalCount = view.getItemCount();
        }

        EventReporter2.reportSimpleEvent(categoryId, channelId);

        String footerMode = StringDecoder.huren("");
        if (drawParams.mDramaDetailConfig != null) {
            footerMode = drawParams.mDramaDetailConfig.mode;
        }

        // A final copy so the callback uses this request's decision even if the fields change
        // before the response arrives.
        final boolean shouldResetSession = resetMeta;
        ApiService.getInstance().uploadEvents(new ResultCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse response) {
                if (view != null) {
                    view.setLoadMoreVisible(false);
                }
                // Cleared even for a null response, so later calls take the load-more branch
                // unless refresh is true.
                initialLoad = false;
                if (response == null) {
                    loading = false;
                    if (view != null) {
                        view.showItems(-3, refresh, loadMore, null);
                    }
                    reportRequestFail(-3, ErrorMessages.describeCode(-3), null);
                    return;
                }

                // Blocked items are removed only while FeatureConfig is disabled; filtered items
                // are always removed just below.
                if (!ServiceManager.getInstance().getService(FeatureConfig.class).isEnabled()) {
                    LG.i(StringDecoder.huren(""), StringDecoder.huren("") + response.getItems().size());
                    Iterator<VideoItem> iterator = response.getItems().iterator();
                    while (iterator.hasNext()) {
                        VideoItem item = iterator.next();
                        if (item.isBlocked()) {
                            iterator.remove();
                        }
                    }
                    LG.i(StringDecoder.huren(""), StringDecoder.huren("") + response.getItems().size());
                }
                Iterator<VideoItem> iterator = response.getItems().iterator();
                while (iterator.hasNext()) {
                    VideoItem item = iterator.next();
                    if (item.isFiltered()) {
                        iterator.remove();
                    }
                }

                canLoadMore = response.getHasMore();
                if (view != null) {
                    view.setCanLoadMore(canLoadMore);
                }
                // Scene 16 takes the server total as the count for its next request.
                if (sceneType == 16) {
                    pageLimit = response.getTotal();
                }
                if (shouldResetSession) {
                    sessionKey = response.getDebugInfo();
                }

                if (!response.getItems().isEmpty()) {
                    StringBuilder unlocked = new StringBuilder();
                    // Positions are absolute in the view list: from 0 on refresh, otherwise
                    // continuing after the items already shown. An empty page leaves
                    // unlockedIndexes as it was.
                    int position = (refresh || view == null) ? 0 : view.getItemCount();
                    for (VideoItem videoItem : response.getItems()) {
                        if (videoItem != null) {
                            videoItem.setIndex(watchedCount);
                            if (videoItem.isAdItem()) {
                                unlocked.append(position).append(StringDecoder.huren(""));
                            }
                        }
                        position++;
                    }
                    unlockedIndexes = unlocked.toString();
                    if (unlockedIndexes != null && !unlockedIndexes.isEmpty() && unlockedIndexes.endsWith(StringDecoder.huren(""))) {
                        unlockedIndexes = unlockedIndexes.substring(0, unlockedIndexes.length() - 1);
                    }
                }

                if (loadTimestamp > 0) {
                    watchedCount++;
                }
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + response.getItems().size());

                // Refresh restarts ad placement so the refreshed list gets its first and mid slots
                // again.
                if (refresh) {
                    preloadPending = true;
                    midPreloadPending = true;
                    consumedCount = 0;
                    adIndex = -1;
                    pendingLoad = null;
                }

                boolean validScene = StringUtils.isValidScene(sceneType);
                // Shows now if no ads are needed, the first slot has already passed, or the first
                // ad is cached. Otherwise it waits, because buildDisplayList would skip the first
                // slot for good.
                if (isSpecialScene() || validScene || !preloadPending || AdCache.getInstance().hasAdAt(adParams, 0)) {
                    EventBus.getInstance().unregister(cacheListener);
                    loading = false;
                    if (view != null) {
                        view.showItems(0, refresh, loadMore, buildDisplayList(response.getItems()));
                    }
                } else {
                    // Hold the items until the first ad is cached or the delay runs out
                    pendingLoad = new PendingResult(refresh, loadMore, response.getItems());
                    if (view != null) {
                        EventBus.getInstance().register(cacheListener);
                    }
                    // Fallback delay of the configured preload delay plus 500 ms. loading stays
                    // true until handleMessage runs, which blocks other requests meanwhile.
                    handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getPreloadDelay() + 500);
                }

                // Counts ad items on the filtered page for the result report.
                int adCount = 0;
                List<VideoItem> items = response.getItems();
                if (items != null && !items.isEmpty()) {
                    for (VideoItem item : response.getItems()) {
                        if (item.isAdItem()) {
                            adCount++;
                        }
                    }
                }
                EventReporter2.reportEventWithParam(categoryId, channelId, adCount, response.getDebugInfo());
                reportListResult(response);
            }

            @Override
            public void onFailure(int code, String msg, @Nullable JsonArrayResponse response) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
                if (view != null) {
                    view.setLoadMoreVisible(false);
                }
                loading = false;
                if (view != null) {
                    view.showItems(code, refresh, loadMore, null);
                }
                reportRequestFail(code, msg, response);
            }
        }, ContentCard.create()
                .setSource(importViaValue)
                .setImage(imageSource)
                .setDesc(descSource)
                .setSubtitle(channelId)
                .setCategory(categoryId)
                .setSummary(pageSource)
                .setIcon(iconSource)
                .setLabel(labelSource)
                .setTag(tagSource)
                .setLoop(sceneType == 2)
                .setPinned(sceneType == 15)
                .setSelected(view.getPageSize() == 0 || view.getLoadedCount() >= view.getPageSize())
                .setHidden(sceneType == 16)
                .setCount(pageLimit)
                .setStartTime(startTimeMillis)
                .setPriority(retryCount * 20)
                .setWidth(20)
                .setRows(sceneType != 100 ? drawParams.mDrawContentType : 2)
                .setIndex(drawParams.mDramaFree)
                .setBytes(drawParams.mTopDramaId)
                .setTitle(view.getCategoryTitle())
                .setEnabled(drawParams.mRole != DPRole.NONE)
                .setOffset(focusedItem != null ? focusedItem.getPosition() : 0)
                .setWindow(loadTimestamp, watchedCount)
                .setMeta(new ContentCard.Meta(refreshCount, sessionKey, totalCount, unlockedIndexes))
                .setMode(StringDecoder.huren(autoPlay ? "" : ""))
                .setMaxCount(drawParams.mQuizMode)
                .setFooter(footerMode), extraParams);
    }

    /**
     * Loads an index window through loadRecords and widens headIndex and tailIndex from the
     * result. backward takes precedence over refresh when both are true.
     */
    private void loadByIndex(final boolean backward, final boolean refresh) {
        if (view == null || loading) return;
        int offset;
        int fetchCount;
        if (backward) {
            fetchCount = 20;
            // Window centred on currentIndex and clamped at 0, e.g. currentIndex 35 gives offset
            // 25 for 20 records.
            offset = Math.max(currentIndex - fetchCount / 2, 0);
        } else if (!refresh) {
            fetchCount = 20;
            // Takes up to 20 records just below tailIndex. With tailIndex 50, offset is 29 and
            // count 20; with tailIndex 8, offset is 0 and count 7. A tailIndex of 1 or -1 gives a
            // count of 0 or below.
            offset = Math.max(tailIndex - fetchCount - 1, 0);
            fetchCount = Math.min(tailIndex - offset - 1, fetchCount);
            if (fetchCount <= 0) {
                // Nothing lies below tailIndex, so an empty success is shown and no request is
                // made.
                view.showIndexedItems(0, false, false, null);
                return;
            }
        } else {
            view.setLoadMoreVisible(true);
            fetchCount = 20;
            offset = headIndex;
        }
        loading = true;
        if (drawParams != null && drawParams.mListener != null) {
            drawParams.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        ApiService.getInstance().loadRecords(firstCursor, offset, fetchCount, lastCursor, new ResultCallback<PagedListResponse>() {
            @Override
            public void onSuccess(PagedListResponse response) {
                loading = false;
                List<VideoItem> list = (List<VideoItem>) response.getData();
                List<VideoItem> filtered = new ArrayList<>();
                if (list != null) {
                    for (VideoItem video : list) {
                        if (!video.isFiltered()) {
                            filtered.add(video);
                        }
                    }
                }
                // Only unfiltered items are kept, and their indexes widen the range: headIndex can
                // only grow and tailIndex can only shrink once set.
                hasMoreData = response.getHasMore();
                if (!filtered.isEmpty()) {
                    VideoItem last = filtered.get(filtered.size() - 1);
                    VideoItem first = filtered.get(0);
                    if (headIndex < 0) {
                        headIndex = last.getIndex() + 1;
                    } else {
                        headIndex = Math.max(last.getIndex() + 1, headIndex);
                    }
                    if (tailIndex < 0) {
                        tailIndex = first.getIndex() + 1;
                    } else {
                        tailIndex = Math.min(first.getIndex() + 1, tailIndex);
                    }
                }
                if (view != null) {
                    view.showIndexedItems(0, backward, refresh, filtered);
                    view.setCanLoadMore(hasMoreData);
                    // tailIndex 1 means index 0 has been loaded, so there is nothing above and the
                    // header is hidden.
                    if (tailIndex == 1) {
                        view.setHeaderVisible(false);
                    }
                }
                reportListResult(response);
            }

            @Override
            public void onFailure(int code, String msg, @Nullable PagedListResponse rawData) {
                loading = false;
                if (view != null) {
                    // Which indicator is hidden depends on the direction of the failed request.
                    if (backward) {
                        view.setRefreshVisible(false);
                    } else if (refresh) {
                        view.setLoadMoreVisible(false);
                    } else {
                        view.setRefreshVisible(false);
                    }
                    view.showIndexedItems(code, backward, refresh, null);
                }
                reportRequestFail(code, msg, rawData);
            }
        });
    }

    /**
     * Shows a supplied first page as a refresh with the same ad gate as loadFeed. When waiting, it
     * relies on the listener registered in attachView and falls back after a fixed 800 ms.
     */
    public void showInitialList(List<VideoItem> items) {
        boolean validScene = StringUtils.isValidScene(sceneType);
        if (isSpecialScene() || validScene || !preloadPending || AdCache.getInstance().hasAdAt(adParams, 0)) {
            loading = false;
            if (view != null) {
                view.showItems(0, true, false, buildDisplayList(items));
            }
        } else {
            pendingLoad = new PendingResult(true, false, items);
            handler.sendEmptyMessageDelayed(1, 800);
        }
    }

    /**
     * Resets the spacing counter and appends one ad placeholder. A native item carries the current
     * video's id when ad code ids are present; otherwise a feed item carries the head ad params'
     * code id.
     */
    private void addItemOrAd(List<Object> displayList, VideoItem videoItem) {
        consumedCount = 0;
        String adCodeId = drawParams == null ? null : drawParams.mAdCodeId;
        String nativeAdCodeId = drawParams == null ? null : drawParams.mNativeAdCodeId;
        if (StringUtils.hasAdCodeId(adCodeId, nativeAdCodeId)) {
            NativeAdItem adItem = new NativeAdItem();
            adItem.setAdId(videoItem.getId());
            displayList.add(adItem);
        } else {
            FeedAdItem adItem = new FeedAdItem(adParams.getCodeId());
            displayList.add(adItem);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs for both the delayed fallback and the early release from cacheListener.
        // buildDisplayList is called only now, so ads cached during the wait get placed.
        if (msg.what == 1) {
            // Drops any other queued copy so the same pending page is not shown twice.
            handler.removeMessages(1);
            loading = false;
            if (view != null && pendingLoad != null) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                DrawFeedContract.View feedView = view;
                PendingResult pending = pendingLoad;
                feedView.showItems(0, pending.refresh, pending.loadMore, buildDisplayList(pending.items));
                pendingLoad = null;
            }
        }
    }

    @Override
    public void attachView(DrawFeedContract.View view) {
        super.attachView(view);
        // Registration here lets a cache change release a page waiting from showInitialList.
        EventBus.getInstance().register(cacheListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(cacheListener);
        // Clears queued messages so a pending page is never delivered after the view detaches.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Always sends a detailed event. The listener additionally gets a map with the response's
     * debug info when a response exists, and null extras when it does not.
     */
    private void reportRequestFail(int code, String msg, ApiResponse response) {
        String debugInfo = "";
        if (response != null) {
            debugInfo = response.getDebugInfo();
        }
        EventReporter2.reportDetailedEvent(categoryId, channelId, debugInfo, code, msg);

        if (drawParams == null || drawParams.mListener == null) return;

        if (response == null) {
            drawParams.mListener.onDPRequestFail(code, msg, null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
        } else {
            Map<String, Object> extra = new HashMap<>();
            extra.put(StringDecoder.huren(""), response.getDebugInfo());
            drawParams.mListener.onDPRequestFail(code, msg, extra);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg + StringDecoder.huren("") + extra.toString());
        }
    }

    /**
     * Reports success to the listener with one map per item. A null response, unreadable data or
     * an empty list is reported as failure -3 instead.
     */
    private void reportListResult(ApiResponse response) {
        if (drawParams == null || drawParams.mListener == null) return;

        if (response == null) {
            drawParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
            return;
        }
        List<VideoItem> list = null;
        try {
            list = (List<VideoItem>) response.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null || list.isEmpty()) {
            drawParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
            return;
        }

        // A new map is created after each add so every item gets its own entries; the author
        // avatar is present only when the item has a user.
        List<Map<String, Object>> params = new ArrayList<>();
        Map<String, Object> param = new HashMap<>();
        for (VideoItem item : list) {
            param.put(StringDecoder.huren(""), response.getDebugInfo());
            param.put(StringDecoder.huren(""), item.getTitle());
            param.put(StringDecoder.huren(""), item.getSource());
            param.put(StringDecoder.huren(""), item.getCategory());
            param.put(StringDecoder.huren(""), item.getCommentCount());
            param.put(StringDecoder.huren(""), item.getLikeCount());
            if (item.getUser() != null) {
                param.put(StringDecoder.huren(""), item.getUser().getAvatarUrl());
            }
            param.put(StringDecoder.huren(""), item.getDuration());
            param.put(StringDecoder.huren(""), item.getCoverUrl());
            param.put(StringDecoder.huren(""), item.getPlayCount());
            params.add(param);
            param = new HashMap<>();
        }
        drawParams.mListener.onDPRequestSuccess(params);
        for (int i = 0; i < params.size(); i++) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + params.get(i).toString());
        }
    }

    /**
     * The layout report is always sent; the listener callback additionally needs draw params, an
     * ad listener and ad params.
     */
    private void reportAdFillFail(int startIndex, int step, int midIndex) {
        AdEventReporter.getInstance().reportAdLayout(adParams, startIndex, step, midIndex, adIndex);
        if (drawParams == null || drawParams.mAdListener == null || adParams == null) return;
        Map<String, Object> param = new HashMap<>();
        param.put(StringDecoder.huren(""), adParams.getSource());
        param.put(StringDecoder.huren(""), startIndex);
        param.put(StringDecoder.huren(""), step);
        param.put(StringDecoder.huren(""), midIndex);
        drawParams.mAdListener.onDPAdFillFail(param);
    }

    /**
     * Snapshot of a held-back page with its refresh and load-more flags, replayed unchanged by
     * handleMessage.
     */
    public static class PendingResult {
        public List<VideoItem> items;
        public boolean loadMore;
        public boolean refresh;

        public PendingResult(boolean refresh, boolean loadMore, List<VideoItem> items) {
            this.items = items;
            this.loadMore = loadMore;
            this.refresh = refresh;
        }
    }
}
