/*
 * Loads one video card from the server and hands it to a widget factory callback. bind sets the
 * tab type, card parameters and page key, and loadCard then sends a request built from them. A
 * plain loading flag drops any call made while a request is pending. It is cleared on every
 * response path before the caller's callback runs. Independently of that callback, the optional
 * listener in the card parameters gets start, success and failure notices, with the success notice
 * carrying one map per returned video.
 */
package com.bytedance.sdk.dp.proguard.widget;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class SingleCardLoader {
    /**
     * True between sending a request and receiving its response; it is not synchronized.
     */
    private boolean loading = false;
    private int tabType = 0;
    private DPWidgetVideoSingleCardParams cardParams;
    private String pageKey;

    /**
     * Always passes isFirst true; the flag is not read inside requestCard.
     */
    public void loadCard(IDPWidgetFactory.Callback callback) {
        requestCard(true, callback);
    }

    private void requestCard(boolean isFirst, IDPWidgetFactory.Callback callback) {
        // A null callback only logs and returns before loading is set, so no request is sent.
        if (callback == null) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return;
        }
        // An overlapping call returns silently and its callback is never invoked.
        if (loading) {
            return;
        }
        loading = true;
        // 请求开始回调
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        String titleTab = StringDecoder.huren("");
        // A tab type of 0 replaces the default title value.
        if (tabType == 0) {
            titleTab = StringDecoder.huren("");
        }
        String category = pageKey;

        // The request reads cardParams fields directly, so bind must have supplied non-null params
        // before loadCard.
        ApiService.getInstance().uploadEvents(new ResultCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse response) {
                List<VideoItem> items = response.getItems();
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + items.size());
                // An empty result is reported as error -3 to both the callback and the listener.
                // loading is cleared first, so the callback may start a new load.
                if (items.size() == 0) {
                    loading = false;
                    callback.onError(-3, ErrorMessages.describeCode(-3));
                    notifyFailure(-3, ErrorMessages.describeCode(-3), response);
                    return;
                }
                loading = false;
                // The card is built from the first item only, while notifyResult still reports
                // every returned item to the listener.
                callback.onSuccess(new SingleCard(tabType, items.get(0), cardParams, pageKey));
                notifyResult(response);
            }

            @Override
            public void onError(int code, String message, @Nullable JsonArrayResponse response) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
                // 请求失败
                loading = false;
                callback.onError(code, message);
                notifyFailure(code, message, response);
            }
        }, ContentCard.create().setTitle(titleTab)
                .setCategory(category)
                .setSubtitle(cardParams.mScene)
                .setPriority(cardParams.mCoverWidth)
                .setWidth(cardParams.mCoverHeight), null);
    }

    /**
     * Must run before loadCard; later calls change what the next request sends.
     */
    public void bind(int tabType, DPWidgetVideoSingleCardParams cardParams, String pageKey) {
        this.tabType = tabType;
        this.cardParams = cardParams;
        this.pageKey = pageKey;
    }

    /**
     * With no response the listener gets a null map; otherwise it gets a map holding the
     * response's request id.
     */
    private void notifyFailure(int code, String message, JsonArrayResponse response) {
        if (cardParams != null && cardParams.mListener != null) {
            if (response == null) {
                cardParams.mListener.onDPRequestFail(code, message, null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
                return;
            }
            Map<String, Object> result = new HashMap<>();
            result.put(StringDecoder.huren(""), response.getRequestId());
            cardParams.mListener.onDPRequestFail(code, message, result);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message + StringDecoder.huren("") + result.toString());
        }
    }

    /**
     * A null response or empty list is turned into a -3 failure rather than a success with no
     * items.
     */
    private void notifyResult(JsonArrayResponse response) {
        if (cardParams != null && cardParams.mListener != null) {
            if (response == null) {
                cardParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("")
                        + ErrorMessages.describeCode(-3));
                return;
            }

            List<VideoItem> queryItems = response.getItems();
            if (queryItems == null || queryItems.isEmpty()) {
                cardParams.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("")
                        + ErrorMessages.describeCode(-3));
                return;
            }

            List<Map<String, Object>> videos = new ArrayList<>();
            // The map is replaced after each add, so every video gets its own map. For example,
            // three items give three independent maps sharing one request id value.
            Map<String, Object> item = new HashMap<>();
            for (VideoItem i : queryItems) {
                item.put(StringDecoder.huren(""), response.getRequestId());
                item.put(StringDecoder.huren(""), i.getGroupId());
                item.put(StringDecoder.huren(""), i.getTitle());
                item.put(StringDecoder.huren(""), i.getDuration());
                item.put(StringDecoder.huren(""), i.getVideoSize());
                item.put(StringDecoder.huren(""), i.getCategory());
                // The author name key is added only when the item has a user, so maps can differ
                // in their keys.
                if (i.getUser() != null) {
                    item.put(StringDecoder.huren(""), i.getUser().getName());
                }
                item.put(StringDecoder.huren(""), i.getContentType());
                item.put(StringDecoder.huren(""), i.getStickType());
                item.put(StringDecoder.huren(""), i.getCoverCount());
                videos.add(item);
                item = new HashMap<>();

            }
            cardParams.mListener.onDPRequestSuccess(videos);
            // Logs each map with its position after the listener has received the list.
            for (int i = 0; i < videos.size(); i++) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + videos.get(i).toString());
            }
        }
    }
}
