package com.bytedance.sdk.dp.proguard.grid;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.core.business.base.BaseListPresenter;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdConfig;
import com.bytedance.sdk.dp.proguard.adcache.AdEventReporter;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.busevent.ContentChangedEvent;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.item.AdPlaceholderItem;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class GridPresenter extends BaseListPresenter<GridContract.PresenterView> implements GridContract.ListContract, WeakHandler.Callback {

    private String pageScene;
    private boolean loading = false;
    private boolean firstAdPending = true;
    private boolean secondAdPending = true;
    private int itemCount = 0;
    private int adjustedPosition = -1;
    private PendingResult pendingResult;

    private AdParams adData;
    private String cacheKey;
    private WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    private boolean firstPage = true;

    private DPWidgetGridParams gridParams;

    public void refresh(boolean useCache) {
        requestData(true, useCache, false);
    }

    public void loadMore(boolean insertAd) {
        requestData(false, false, insertAd);
    }

    public void setParams(DPWidgetGridParams params, String pageScene) {
        this.gridParams = params;
        this.pageScene = pageScene;
    }

    public void setAdData(AdParams adParams) {
        this.adData = adParams;
        if (adData != null) {
            this.cacheKey = adData.getCodeId();
        }
    }

    @Override
    public void attachView(GridContract.PresenterView view) {
        super.attachView(view);
        EventBus.getInstance().register(eventListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getInstance().unregister(eventListener);
        handler.removeCallbacksAndMessages(null);
    }

    private void requestData(final boolean refresh, boolean useCache, final boolean insertAd) {
        if (loading) {
            return;
        }
        loading = true;
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        String channelTag;
        if (firstPage) {
            channelTag = StringDecoder.huren("");
        } else if (refresh) {
            channelTag = StringDecoder.huren("");
        } else {
            channelTag = StringDecoder.huren("");
        }
        ApiService.getInstance().request(new ResultCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse response) {
                firstPage = false;
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ((List<VideoItem>) response.getData()).size());
                if (refresh) {
                    firstAdPending = true;
                    secondAdPending = true;
                    itemCount = 0;
                    adjustedPosition = -1;
                    pendingResult = null;
                }
                // hold the list back until the first ad is ready or the timeout fires
                if (firstAdPending && !AdCache.getInstance().hasAd(adData, 0)) {
                    pendingResult = new PendingResult(refresh, insertAd, response);
                    if (view != null) {
                        EventBus.getInstance().register(eventListener);
                    }
                    handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getLoadTimeout() + 500L);
                } else {
                    EventBus.getInstance().unregister(eventListener);
                    loading = false;
                    if (view != null) {
                        view.onDataLoaded(0, refresh, insertAd, buildItemsWithAds((List<VideoItem>) response.getData()));
                    }
                }
                notifyResult(response);
            }

            @Override
            public void onFailure(int code, String message, @Nullable JsonArrayResponse response) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
                loading = false;
                if (view != null) {
                    view.onDataLoaded(code, refresh, insertAd, null);
                }
                notifyFailure(code, message, response);
            }
        }, ContentCard.obtain().setChannelTag(channelTag).setScene(gridParams.mScene).setPageScene(pageScene).setUseCache(StringDecoder.huren(useCache ? "" : "")), null);
    }

    private List<Object> buildItemsWithAds(List<VideoItem> videoItems) {
        if (videoItems == null) {
            return null;
        }
        int firstAdPosition = ConfigManager.getInstance().getGridFirstAdPos();
        int adInterval = ConfigManager.getInstance().getGridAdInterval();
        int secondPosition = ConfigManager.getInstance().getGridSecondAdPos();
        if (gridParams != null && gridParams.mCardStyle == 2) {
            firstAdPosition = ConfigManager.getInstance().getCardFirstAdPos();
            adInterval = ConfigManager.getInstance().getCardAdInterval();
            secondPosition = ConfigManager.getInstance().getCardSecondAdPos();
        }
        int adCount = 0;
        List<Object> items = new ArrayList<>();
        for (VideoItem videoItem : videoItems) {
            itemCount = itemCount + 1;
            adjustedPosition = adjustedPosition + 1;
            if (firstAdPending && itemCount >= firstAdPosition) {
                firstAdPending = false;
                if (AdCache.getInstance().hasAd(adData, adCount)) {
                    adCount = adCount + 1;
                    addAdPlaceholder(items);
                    adjustedPosition = adjustedPosition + 1;
                } else {
                    reportAdFillFail(firstAdPosition, adInterval, secondPosition);
                }
            } else if (!firstAdPending && secondAdPending && itemCount >= secondPosition - 1) {
                secondAdPending = false;
                if (AdCache.getInstance().hasAd(adData, adCount)) {
                    adCount = adCount + 1;
                    addAdPlaceholder(items);
                    adjustedPosition = adjustedPosition + 1;
                } else {
                    reportAdFillFail(firstAdPosition, adInterval, secondPosition);
                }
            } else if (!firstAdPending && !secondAdPending && itemCount >= adInterval - 1) {
                if (AdCache.getInstance().hasAd(adData, adCount)) {
                    adCount = adCount + 1;
                    addAdPlaceholder(items);
                    adjustedPosition = adjustedPosition + 1;
                } else {
                    reportAdFillFail(firstAdPosition, adInterval, secondPosition);
                }
            }
            items.add(videoItem);
        }
        return items;
    }

    private void addAdPlaceholder(List<Object> data) {
        AdPlaceholderItem placeholder = new AdPlaceholderItem();
        itemCount = 0;
        data.add(placeholder);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            handler.removeMessages(1);
            loading = false;
            if (view != null && pendingResult != null) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                view.onDataLoaded(0, pendingResult.refresh, pendingResult.insertAd, buildItemsWithAds((List<VideoItem>) pendingResult.response.getData()));
                pendingResult = null;
            }
        }
    }

    private void notifyFailure(int code, String msg, JsonArrayResponse response) {
        if (gridParams != null && gridParams.mListener != null) {
            if (response == null) {
                gridParams.mListener.onDPRequestFail(code, msg, null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
                return;
            }
            Map<String, Object> extra = new HashMap<>();
            extra.put(StringDecoder.huren(""), response.getSource());
            gridParams.mListener.onDPRequestFail(code, msg, extra);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + msg + StringDecoder.huren("") + extra.toString());
        }
    }

    private void notifyResult(JsonArrayResponse response) {
        if (gridParams != null && gridParams.mListener != null) {
            if (response == null) {
                gridParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                return;
            }

            List<VideoItem> data = (List<VideoItem>) response.getData();
            if (data == null || data.isEmpty()) {
                gridParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                return;
            }
            List<Map<String, Object>> listVideo = new ArrayList<Map<String, Object>>();
            Map<String, Object> infoMap = new HashMap<String, Object>();
            for (VideoItem item : data) {
                infoMap.put(StringDecoder.huren(""), response.getSource());
                infoMap.put(StringDecoder.huren(""), item.getPlayPosition());
                infoMap.put(StringDecoder.huren(""), item.getResolution());
                infoMap.put(StringDecoder.huren(""), item.getScore());
                infoMap.put(StringDecoder.huren(""), item.getDurationMs());
                infoMap.put(StringDecoder.huren(""), item.getLikeCount());
                if (item.getExtraInfo() != null) {
                    infoMap.put(StringDecoder.huren(""), item.getExtraInfo().getName());
                }
                infoMap.put(StringDecoder.huren(""), item.getLookupKey());
                infoMap.put(StringDecoder.huren(""), item.isHidden());
                infoMap.put(StringDecoder.huren(""), item.getItems());
                listVideo.add(infoMap);
                infoMap = new HashMap<String, Object>();
            }
            gridParams.mListener.onDPRequestSuccess(listVideo);
            for (int i = 0; i < listVideo.size(); i++) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + listVideo.get(i).toString());
            }
        }
    }

    private void reportAdFillFail(int firstAdPosition, int adInterval, int secondPosition) {
        AdEventReporter.getInstance().reportFillFail(adData, firstAdPosition, adInterval, secondPosition, adjustedPosition);
        if (gridParams != null && gridParams.mAdListener != null && adData != null) {
            Map<String, Object> extra = new HashMap<>();
            extra.put(StringDecoder.huren(""), adData.getCodeId());
            extra.put(StringDecoder.huren(""), firstAdPosition);
            extra.put(StringDecoder.huren(""), adInterval);
            extra.put(StringDecoder.huren(""), secondPosition);
            gridParams.mAdListener.onDPAdFillFail(extra);
        }
    }

    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ContentChangedEvent) {
                ContentChangedEvent changedEvent = (ContentChangedEvent) event;
                // the awaited ad arrived: show the held-back list right away
                if (cacheKey != null && cacheKey.equals(changedEvent.getCodeId())) {
                    handler.removeMessages(1);
                    EventBus.getInstance().unregister(this);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    public static class PendingResult {
        public boolean refresh;
        public boolean insertAd;
        public JsonArrayResponse response;

        public PendingResult(boolean refresh, boolean insertAd, JsonArrayResponse response) {
            this.refresh = refresh;
            this.insertAd = insertAd;
            this.response = response;
        }
    }
}
