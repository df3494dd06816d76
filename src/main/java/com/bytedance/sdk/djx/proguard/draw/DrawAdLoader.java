/*
 * Loads batches of items for an immersive vertical video feed, drops invalid entries and mixes ad
 * entries into them before passing the mixed list to the attached view. requestAds builds a
 * request with slot parameters for up to four ad sources and a context of counters and ids. On
 * success it delivers the batch at once through insertAds. When the first ad is still due and the
 * primary slot cannot supply one, it parks the batch in pendingResult instead. The parked batch is
 * flushed when a matching ItemEvent or a timeout posts message 1 to the main-looper handler. The
 * ad spacing counters persist across batches until a refresh resets them, and outcomes are
 * reported to stats and to the listeners in drawParams.
 */
package com.bytedance.sdk.djx.proguard.draw;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.core.business.base.BasePresenter;
import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.proguard.adevent.ItemEvent;
import com.bytedance.sdk.djx.proguard.ads.AdUtils;
import com.bytedance.sdk.djx.proguard.adslot.AdSlot2;
import com.bytedance.sdk.djx.proguard.adslot.FrequencyControl;
import com.bytedance.sdk.djx.proguard.adslot.SlotReporter;
import com.bytedance.sdk.djx.proguard.adslot.SlotSelector;
import com.bytedance.sdk.djx.proguard.api.DramaRequester;
import com.bytedance.sdk.djx.proguard.event.Event;
import com.bytedance.sdk.djx.proguard.event.EventBus;
import com.bytedance.sdk.djx.proguard.event.EventListener;
import com.bytedance.sdk.djx.proguard.net.ErrorMessages;
import com.bytedance.sdk.djx.proguard.net.ResponseCallback;
import com.bytedance.sdk.djx.proguard.net.ResultCallback;
import com.bytedance.sdk.djx.proguard.request.RequestBuilder;
import com.bytedance.sdk.djx.proguard.response.LoadResult;
import com.bytedance.sdk.djx.proguard.settings.AdConfig;
import com.bytedance.sdk.djx.proguard.stats.StatsReporter;
import com.bytedance.sdk.djx.utils.LG;
import com.bytedance.sdk.djx.utils.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import unnamed.StringDecoder;

/**
 * 沉浸式视频流加载，并按策略插入广告
 */
public class DrawAdLoader extends BasePresenter<DrawContract.View> implements DrawContract.Presenter, WeakHandler.HandlerCallback {

    /**
     * Counts feed items since the last ad slot was filled. addItem sets it to 0, a refresh also
     * resets it, and insertAds compares it with the insert thresholds; a failed fill attempt does
     * not reset it.
     */
    private int itemsSinceAd = 0; // 距上次插入广告后的视频数量
    /**
     * Running position in the mixed list, raised once per feed item and once more per inserted ad;
     * starting at -1 makes the first item position 0. It is passed along when a fill failure is
     * reported.
     */
    private int adPosition = -1; // 广告所在位置
    /**
     * Starts true, so the first request is sent as a context reset with its own request type; any
     * successful response sets it false, while a failure leaves it unchanged.
     */
    private boolean refreshing = true; // 是否刷新
    /**
     * Both pending flags go back to true only in the refresh branch of onSuccess.
     */
    private boolean firstFillPending = true; // true表示视频加载还未达到填充首个广告的阈值
    private boolean secondFillPending = true; // true表示视频加载还未达到填充第二个广告的阈值

    private DJXWidgetDrawParams drawParams;
    /**
     * Copied from the primary slot in setSlots; adCallback reacts only to ItemEvents whose key
     * equals it, so while it is null no event matches.
     */
    private String adKey;
    private AdSlot2 primarySlot; // 主广告源广告位
    private AdSlot2 secondarySlot; // 第二广告源广告位
    private AdSlot2 thirdSlot; // 第三广告源广告位
    private AdSlot2 fourthSlot; // 第四广告源广告位
    /**
     * Lets only one request run at a time. It is cleared on failure, on an empty response, on
     * immediate delivery and in handleMessage; while a batch waits for an ad it stays true, so
     * loadNext calls are dropped.
     */
    private boolean requesting = false;
    private long startTime;
    /**
     * Stamped on each returned item as its load index; it only advances when startTime is
     * positive.
     */
    private int loadCount;
    /**
     * Number of follow-up loads since the last context reset, sent in the request context.
     */
    private int refreshCount;
    private int totalCount;

    private JSONArray pendingIds; // 随下次请求带上的ids
    /**
     * Request id of the latest reset response; cleared when a reset request starts and sent back
     * with later loads.
     */
    private String currentIds;
    /**
     * Positions of selected items joined by a separator with the trailing one trimmed; a non-empty
     * batch overwrites it.
     */
    private String selectedIndexes;
    private String codeId;
    private Map<String, Object> extraParams;
    /**
     * Mirrors hasMore of the last successful response; when false, loadNext does nothing, but
     * toggleRefresh can still request.
     */
    private boolean enabled = true;
    /**
     * Set when toggleRefresh is held back by frequency control; resume retries only while it is
     * set.
     */
    private boolean paused = false;
    private PendingResult pendingResult;

    /**
     * Message what 1 means both "ad arrived" and "wait timed out"; handleMessage treats them the
     * same.
     */
    private final WeakHandler mainHandler = new WeakHandler(Looper.getMainLooper(), this);

    private final EventListener adCallback = new EventListener() {
        @Override
        public void onEvent(Event event) {
            // Any other event type on the bus is ignored.
            if (!(event instanceof ItemEvent)) {
                return;
            }
            ItemEvent itemEvent = (ItemEvent) event;
            if (adKey != null && adKey.equals(itemEvent.getAdKey())) {
                // 移除原有的超时消息
                mainHandler.removeMessages(1);
                // Unregistering on the first match keeps later ad events from flushing again; the
                // timeout is removed first so only the undelayed message 1 triggers the flush.
                EventBus.getInstance().unregister(this);
                // 广告返回，展示广告
                mainHandler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Call before requesting: the slots become request parameters and primarySlot decides whether
     * ads can be inserted. A null primary slot leaves the earlier adKey in place.
     */
    public void setSlots(AdSlot2 primarySlot, AdSlot2 secondarySlot, AdSlot2 thirdSlot, AdSlot2 fourthSlot) {
        this.primarySlot = primarySlot;
        if (this.primarySlot != null) {
            adKey = primarySlot.getAdKey();
        }
        this.secondarySlot = secondarySlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
    }

    public String getCurrentIds() {
        return currentIds;
    }

    public void resume() {
        // Without an earlier held-back refresh, there is nothing to retry.
        if (!paused) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        paused = false;
        // Goes through the frequency check again, so it can be held back and set paused once more.
        toggleRefresh(false);
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setDrawParams(DJXWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void loadNext(boolean forward) {
        // Follow-up loads stop once the server reports no more items.
        if (!enabled) {
            return;
        }
        requestAds(false, false, forward);
    }

    /**
     * 发起列表请求，返回后按策略插入广告
     */
    private void requestAds(final boolean refresh, boolean scrollBack, final boolean forward) {
        // totalCount and the selected positions read the view, so nothing is requested without
        // one.
        if (mView == null) {
            return;
        }

        // 非刷新且非向前加载时展示加载状态
        if (!refresh && !forward) {
            // Continuation loads show the loading state; forward loads and refreshes do not. This
            // runs before the in-flight check, so a dropped call still shows loading until the
            // running request ends.
            mView.setLoading(true);
        }

        // 已经在请求中，忽略本次请求
        if (requesting) {
            return;
        }

        // 标记为“尚未收到返回结果”
        requesting = true;

        // 请求开始回调
        if (drawParams != null && drawParams.mListener != null) {
            // Fires only for requests that pass the in-flight check.
            drawParams.mListener.onDJXRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        // Picks one of three request types: the first request after construction, an explicit
        // refresh, or a plain continuation load.
        String reqType = refreshing ? StringDecoder.huren("") : (refresh ? StringDecoder.huren("") : StringDecoder.huren(""));
        // 主广告源slot、待带上的ids、第二广告源slot、第三、四广告源slot
        String mainSlot = SlotSelector.getInstance().buildSlotParam(primarySlot);
        // The pending ids are sent once and then cleared, so they are not resent if this request
        // fails.
        String preAdIds = null;
        if (pendingIds != null && pendingIds.length() > 0) {
            preAdIds = pendingIds.toString();
            pendingIds = null;
        }

        String thirdSlots = null;
        // An extra ad source is sent only when AdConfig reports it configured (not -1); otherwise
        // its parameter stays null.
        if (AdConfig.getInstance().getThirdSource() != -1) {
            thirdSlots = SlotSelector.getInstance().buildSlotParam(thirdSlot);
        }
        String fourthSlots = null;
        if (AdConfig.getInstance().getFourthSource() != -1) {
            fourthSlots = SlotSelector.getInstance().buildSlotParam(fourthSlot);
        }
        String secondAdSlot = null;
        if (AdConfig.getInstance().getSecondSource() != -1) {
            secondAdSlot = SlotSelector.getInstance().buildSlotParam(secondarySlot);
        }
        // 是否初始化上下文
        boolean reset = refreshing || refresh;
        // Example: a refresh followed by two loadNext calls sends refreshCount 0, then 1, then 2.
        if (reset) refreshCount = 0;
        if (reset) {
            currentIds = null;
            selectedIndexes = null;
            // On the first request the view may already hold items, so their count is kept; an
            // explicit refresh starts from 0.
            totalCount = refreshing ? mView.getItemCount() : 0;
            if (refreshing) {
                // Records the positions of items in the view that are already selected; index
                // equals i throughout.
                if (mView.getItemCount() > 0) {
                    StringBuilder selected = new StringBuilder();
                    int index = 0;
                    for (int i = 0; i < mView.getItemCount(); i++, index++) {
                        Object object = mView.getItem(i);
                        if (object instanceof DrawItem) {
                            if (((DrawItem) object).isSelected()) {
                                // Each position is followed by a separator, and the last one is
                                // trimmed below.
                                selected.append(index).append(StringDecoder.huren(""));
                            }
                        }
                    }
                    selectedIndexes = selected.toString();
                    if (selectedIndexes.endsWith(StringDecoder.huren(""))) {
                        selectedIndexes = selectedIndexes.substring(0, selectedIndexes.length() - 1);
                    }
                }
            }
        } else {
            // Continuation loads report how many items the view holds before the new batch.
            ++refreshCount;
            totalCount = mView.getItemCount();
        }

        // 这里进行上报
        StatsReporter.reportRequest(codeId);

        // 发起请求
        DramaRequester.getInstance().requestDraw(new ResponseCallback<LoadResult>() {
            @Override
            public void onSuccess(LoadResult data) {
                // The view can be detached while the request runs, so every view call is
                // null-checked.
                if (mView != null) {
                    mView.setLoading(false);
                }
                // 重置刷新状态
                refreshing = false;
                // 返回数据为空
                if (data == null) {
                    // 重置请求状态
                    requesting = false;
                    if (mView != null) {
                        // -3 is the code used for an empty response, both for the view and for the
                        // request-fail listener.
                        mView.onLoaded(-3, refresh, forward, null);
                    }
                    notifyFail(-3, ErrorMessages.getMessage(-3), null);
                    return;
                }
                // 过滤无效条目
                Iterator<DrawItem> iterator = data.getItems().iterator();
                // Invalid entries are removed in place, so counts, positions and any parked batch
                // see only valid items.
                while (iterator.hasNext()) {
                    if (iterator.next().isInvalid()) {
                        iterator.remove();
                    }
                }

                // 是否可继续加载
                enabled = data.hasMore();
                // Tells the view whether follow-up loads remain.
                if (mView != null) {
                    mView.setHasMore(enabled);
                }

                // reset was captured when the request was built, so a continuation load never
                // replaces the context id.
                if (reset) {
                    currentIds = data.getRequestId();
                }

                if (!data.getItems().isEmpty()) {
                    StringBuilder selected = new StringBuilder();
                    // A refresh replaces the list, so positions start at 0; otherwise they follow
                    // the current items. Example: with 10 items shown and the third new item
                    // selected, the recorded position is 12.
                    int index = (refresh || mView == null) ? 0 : mView.getItemCount();
                    for (DrawItem item : data.getItems()) {
                        if (item != null) {
                            item.setLoadIndex(loadCount);
                            if (item.isSelected()) {
                                selected.append(index).append(StringDecoder.huren(""));
                            }
                        }
                        ++index;
                    }
                    DrawAdLoader.this.selectedIndexes = selected.toString();
                    if (DrawAdLoader.this.selectedIndexes.endsWith(StringDecoder.huren(""))) {
                        DrawAdLoader.this.selectedIndexes = DrawAdLoader.this.selectedIndexes.substring(0, DrawAdLoader.this.selectedIndexes.length() - 1);
                    }
                }
                // Each batch shares one load index, and the next batch gets the following one.
                if (startTime > 0) {
                    loadCount++;
                }
                // 这里拿到广告和视频列表
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + data.getItems().size());

                // Only an explicit refresh restarts ad spacing, and any parked batch is dropped.
                if (refresh) {
                    // 初始化第一、第二广告下发状态
                    firstFillPending = true;
                    secondFillPending = true;
                    itemsSinceAd = 0;
                    adPosition = -1;
                    pendingResult = null;
                }

                // 如果还没有下发第一广告，并且需要填充，则缓存数据，等待第一广告返回，或者填充超时
                if (firstFillPending && !SlotSelector.getInstance().canInsertAd(primarySlot, 0)) {
                    // A new held batch replaces any earlier one.
                    pendingResult = new PendingResult(refresh, forward, data.getItems());
                    if (mView != null) {
                        EventBus.getInstance().register(adCallback);
                    }
                    mainHandler.sendEmptyMessageDelayed(1, FrequencyControl.getInstance().getWaitTime() + 500L);
                } else {
                    // 这里回掉出适配数据
                    EventBus.getInstance().unregister(adCallback);
                    requesting = false;
                    if (mView != null) {
                        mView.onLoaded(
                                0,
                                refresh, forward,
                                insertAds(data.getItems()));
                    }
                }
                // Counts selected items among the valid ones for the success report; this also
                // runs when the batch is held.
                int validCount = 0;
                List<DrawItem> list = data.getItems();
                if (list != null && !list.isEmpty()) {
                    for(DrawItem item: data.getItems()) {
                        if (!item.isSelected()) {
                            continue;
                        }
                        validCount++;
                    }
                }
                StatsReporter.reportSuccess(codeId, validCount, data.getRequestId());
                notifySuccess(data);
            }

            @Override
            public void onFailure(int code, String msg, @Nullable LoadResult data) {
                // On failure the context fields stay as set when the request was built.
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg);

                if (mView != null) {
                    mView.setLoading(false);
                }
                // 重置请求状态
                requesting = false;
                if (mView != null) {
                    // The view gets the server error code and no items.
                    mView.onLoaded(code, refresh, forward, null);
                }
                // The failed response, if any, supplies the request id for the report and the
                // listener.
                notifyFail(code, msg, data);
            }

        }, RequestBuilder.create()
                .type(reqType)
                .primarySlot(mainSlot)
                .preAdIds(preAdIds)
                .codeId(codeId)
                .thirdSlot(thirdSlots)
                .fourthSlot(fourthSlots)
                .secondSlot(secondAdSlot)
                .contentType(drawParams.mDrawContentType)
                .dramaFree(drawParams.mDramaFree)
                .topDramaId(drawParams.mTopDramaId)
                .page(0)
                .startTime(startTime, loadCount)
                .context(new RequestBuilder.RequestContext(refreshCount, currentIds, totalCount, selectedIndexes))
                .scrollFlag(scrollBack ? StringDecoder.huren("") : StringDecoder.huren(""))
                , extraParams);
    }

    /**
     * 插入广告条目，策略化
     *
     * @param list 后台返回数据条目
     * @return 插入广告后的列表
     */
    public List<Object> insertAds(List<DrawItem> list) {
        // A null list gives null, which the view receives as the item list.
        if (list == null) {
            return null;
        }
        // With ads disabled, the copy leaves every spacing counter untouched.
        if (AdUtils.isAdDisabled()) {
            // 不展示广告时直接返回原列表
            return new ArrayList<>(list);
        }

        // 第一广告展示阈值
        int firstInsert = AdConfig.getInstance().getFirstInsert();
        // 第二广告展示阈值
        int secondInsert = AdConfig.getInstance().getSecondInsert();
        // 第三广告展示阈值
        int thirdInsert = AdConfig.getInstance().getThirdInsert();

        // 已插入广告次数
        int adCount = 0;
        List<Object> result = new ArrayList<>();
        // Ads go before the item that crosses a threshold. Example with firstInsert 3, thirdInsert
        // 5, secondInsert 4 and ads always available: an ad goes before item 3, then before item
        // 7, then before every third item after that. A failed attempt keeps the counter, so the
        // next rule may fire on the next item.
        for (int j = 0; j < list.size(); j++) {
            DrawItem item = list.get(j);
            ++itemsSinceAd;
            ++adPosition;

            // First ad: tried once when the count reaches firstInsert, after which the flag is off
            // whether or not the fill succeeds.
            if (firstFillPending && itemsSinceAd >= firstInsert) {
                firstFillPending = false;
                // 当达到插入第一广告阈值时，优先尝试走主广告源直出
                if (SlotSelector.getInstance().canInsertAd(primarySlot, adCount)) {
                    // 主广告源可用，插入广告
                    addItem(result, item);
                    ++adCount;
                    // The ad takes a position of its own in the mixed list.
                    ++adPosition;
                } else {
                    // A fill failure is reported to the slot reporter and possibly to the ad
                    // listener; no entry is added.
                    reportFillFail(firstInsert, secondInsert, thirdInsert);
                }
            } else if (!firstFillPending && secondFillPending && itemsSinceAd >= thirdInsert - 1) {
                // Second ad: tried once when the count reaches thirdInsert minus 1.
                secondFillPending = false;
                if (SlotSelector.getInstance().canInsertAd(primarySlot, adCount)) {
                    addItem(result, item);
                    ++adCount;
                    ++adPosition;
                } else {
                    reportFillFail(firstInsert, secondInsert, thirdInsert);
                }
            } else if (!firstFillPending && !secondFillPending && itemsSinceAd >= secondInsert - 1) {
                // Later ads: tried on every item once the count reaches secondInsert minus 1, so a
                // failure retries on the next item.
                if (SlotSelector.getInstance().canInsertAd(primarySlot, adCount)) {
                    addItem(result, item);
                    ++adCount;
                    ++adPosition;
                } else {
                    reportFillFail(firstInsert, secondInsert, thirdInsert);
                }
            }
            // The triggering feed item always follows its ad, and every feed item is kept.
            result.add(item);
        }
        return result;
    }

    /**
     * 添加广告到结果集合
     *
     * @param list 广告、短剧聚合集合
     */
    private void addItem(List<Object> list, DrawItem item) {
        // Resets spacing even when only a placeholder is added.
        itemsSinceAd = 0;
        // Adds a real ad entry only when drawParams has an ad code; the ad copies the extra of the
        // item it precedes.
        if (AdUtils.hasAdCode(this.drawParams == null ? null : this.drawParams.mAdCodeId, this.drawParams == null ? null : this.drawParams.mNativeAdCodeId)) {
            AdItem adItem = new AdItem();
            adItem.setExtra(item.getExtra());
            list.add(adItem);
        } else {
            list.add(new PlaceholderItem());
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Only what 1 is handled; other message codes do nothing.
        switch (message.what) {
            case 1:
                // Drops any other queued message 1, and clearing pendingResult below makes a
                // second flush return early.
                mainHandler.removeMessages(1);
                // Cleared before the null check, so the request gate reopens even when nothing is
                // parked.
                requesting = false;

                if (mView == null || pendingResult == null) {
                    return;
                }
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                DrawContract.View listAdapter = mView;
                // 如果已经有列表数据了，直接展示列表
                listAdapter.onLoaded(0, pendingResult.refresh, pendingResult.loadMore,
                        insertAds(pendingResult.items));
                // The parked batch is delivered once only.
                pendingResult = null;
                break;
        }
    }

    @Override
    public void attachView(DrawContract.View view) {
        // The listener is registered here, and onSuccess registers it again while holding a batch.
        super.attachView(view);
        // 注册主广告源回调
        EventBus.getInstance().register(adCallback);
    }

    @Override
    public void detachView() {
        super.detachView();
        // 注销主广告源回调
        EventBus.getInstance().unregister(adCallback);

        // Cancels any pending timeout, so no parked batch is flushed after detach.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void toggleRefresh(boolean refreshing) {
        // Always sends a refresh; the argument only picks the scroll flag, so it does not touch
        // the refreshing field.
        if (!FrequencyControl.getInstance().isLimited()) {
            // 未受限：执行加载
            requestAds(true, refreshing, false);
            paused = false;
            // Counts the load even if requestAds dropped it because another request was running.
            FrequencyControl.getInstance().recordLoad();
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        } else {
            // 受限：暂停请求
            FrequencyControl.getInstance().setPausedTime(SystemClock.elapsedRealtime());
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            paused = true;
        }
    }

    /**
     * 失败回调处理逻辑
     *
     * @param code     错误码
     * @param msg      错误信息
     * @param response 后台返回数据
     */
    private void notifyFail(int code, String msg, ResultCallback<List<DrawItem>> response) {

        // With no response, an empty request id is reported.
        StatsReporter.reportFail(codeId, response == null ? "" : response.getRequestId(), code, msg);

        if (drawParams != null && drawParams.mListener != null) {
            // Without a response the listener gets no extra data; otherwise the request id goes
            // into a map.
            if (response == null) {
                drawParams.mListener.onDJXRequestFail(code, msg, null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.huren(""), response.getRequestId());

            drawParams.mListener.onDJXRequestFail(code, msg, map);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg + StringDecoder.huren("") + map);
        }
    }

    /**
     * 成功解析：回调列表数据
     *
     * @param response 后台返回数据
     */
    private void notifySuccess(ResultCallback<List<DrawItem>> response) {
        // Called after the view has already been updated; success reaches the listener only when
        // data is present.
        if (drawParams != null && drawParams.mListener != null) {
            if (response == null) {
                drawParams.mListener.onDJXRequestFail(
                        -3,
                        ErrorMessages.getMessage(-3),
                        null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.getMessage(-3));
                return;
            }
            List<DrawItem> list;
            try {
                // A getData exception counts as having no data.
                list = response.getData();
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
            }
            if (list != null && !list.isEmpty()) {
                List<Map<String, Object>> mapList = new ArrayList<>();

                // Each item gets a fresh map, so the listener receives one separate entry per
                // item.
                Map<String, Object> map = new HashMap<>();
                for (DrawItem item : list) {
                    map.put(StringDecoder.huren(""), response.getRequestId());

                    map.put(StringDecoder.huren(""), item.getGroupId());
                    map.put(StringDecoder.huren(""), item.getTitle());
                    map.put(StringDecoder.huren(""), item.getDuration());
                    map.put(StringDecoder.huren(""), item.getSize());
                    map.put(StringDecoder.huren(""), item.getCategory());
                    map.put(StringDecoder.huren(""), item.getContentType());
                    map.put(StringDecoder.huren(""), item.isTop());
                    map.put(StringDecoder.huren(""), item.getCoverList());
                    mapList.add(map);
                    map = new HashMap<>();
                }
                // The listener gets one map per valid item, each carrying the shared request id.
                drawParams.mListener.onDJXRequestSuccess(mapList);
                for (int i = 0; i < mapList.size(); i++) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + mapList.get(i).toString());
                }
                return;
            }
            // An empty or unreadable list is reported to the listener as a -3 failure, though the
            // request itself succeeded.
            drawParams.mListener.onDJXRequestFail(
                    -3,
                    ErrorMessages.getMessage(-3),
                    null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.getMessage(-3));
        }
    }

    private void reportFillFail(int firstInsert, int secondInsert, int thirdInsert) {
        // The slot reporter gets the position of the failed fill in the mixed list.
        SlotReporter.getInstance().reportFillFail(primarySlot, firstInsert, secondInsert, thirdInsert, adPosition);
        // The ad listener is told only when it is set and a primary slot exists.
        if (drawParams != null && drawParams.mAdListener != null && primarySlot != null) {
            Map<String, Object> m = new HashMap<>();
            m.put(StringDecoder.huren(""), primarySlot.getAdKey());
            m.put(StringDecoder.huren(""), firstInsert);
            m.put(StringDecoder.huren(""), secondInsert);
            m.put(StringDecoder.huren(""), thirdInsert);
            drawParams.mAdListener.onDJXAdFillFail(m);
        }
    }

    /**
     * 主广告源回调返回时，待展示数据
     */
    public static class PendingResult {
        /**
         * The filtered response list, held so that insertAds can run on it later.
         */
        public List<DrawItem> items;
        /**
         * Holds the forward flag of the request that produced the batch.
         */
        public boolean loadMore;
        public boolean refresh;

        /**
         * Arguments go in the order refresh, loadMore, items.
         */
        public PendingResult(boolean refresh, boolean loadMore, List<DrawItem> items) {
            this.items = items;
            this.loadMore = loadMore;
            this.refresh = refresh;
        }
    }
}
