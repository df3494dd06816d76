package com.bytedance.sdk.dp.proguard.banner;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class BannerRequest {

    private DPWidgetBannerParams params;
    private String slotId;
    private boolean loading = false;

    public void setParams(DPWidgetBannerParams params, String slotId) {
        this.params = params;
        this.slotId = slotId;
    }

    public void load(final IDPWidgetFactory.Callback callback) {
        requestAds(true, callback);
    }

    private void requestAds(boolean firstRequest, final IDPWidgetFactory.Callback callback) {
        if (callback == null) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
        }

        ResultCallback<JsonArrayResponse> resultCallback = new ResultCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse response) {
                List<VideoItem> feeds = filterFeeds(response.getFeeds());
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + feeds.size());
                if (feeds.size() == 0) {
                    loading = false;
                    callback.onError(-3,
                            ErrorMessages.describeCode(-3));
                    notifyFail(-3, ErrorMessages.describeCode(-3), response);
                } else {
                    loading = false;
                    callback.onSuccess(new BannerAd(feeds.get(0), params, slotId));
                    notifySuccess(response);
                }
            }

            @Override
            public void onError(int code, String message, @Nullable JsonArrayResponse response) {
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + code + StringDecoder.huren("") + message);
                loading = false;
                callback.onError(code, message);
                notifyFail(code, message, response);
            }
        };
        ApiService.getInstance().uploadEvents(resultCallback, ContentCard.create()
                .setCategory(slotId)
                .setPriority(params.mWidth)
                .setWidth(params.mHeight)
                .setTitle(StringDecoder.huren(""))
                .setSubtitle(params.mScene), null);
    }

    private List<VideoItem> filterFeeds(List<VideoItem> fromResponse) {
        List<VideoItem> list = new ArrayList<>();
        for (VideoItem feed : fromResponse) {
            if (feed.isSourceType49()) {
                list.add(feed);
            }
        }
        return list;
    }

    private void notifyFail(int code, String msg, JsonArrayResponse response) {
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(code, msg, null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
            } else {
                Map<String, Object> modelMap = new HashMap<>();
                modelMap.put(StringDecoder.huren(""), response.getDebugInfo());
                params.mListener.onDPRequestFail(code, msg, modelMap);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + code + StringDecoder.huren("") + msg
                                + StringDecoder.huren("") + modelMap.toString());
            }
        }
    }

    private void notifySuccess(JsonArrayResponse response) {
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(
                        -3,
                        ErrorMessages.describeCode(-3),
                        null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + ErrorMessages.describeCode(-3));
            } else {
                List<VideoItem> feeds = response.getFeeds();
                if (feeds == null || feeds.isEmpty()) {
                    params.mListener.onDPRequestFail(
                            -3,
                            ErrorMessages.describeCode(-3),
                            null);
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                } else {
                    List<Map<String, Object>> list = new ArrayList<>();
                    Map<String, Object> modelMap = new HashMap<>();
                    for (VideoItem feed : feeds) {
                        modelMap.put(StringDecoder.huren(""), response.getDebugInfo());
                        modelMap.put(StringDecoder.huren(""), feed.getPlayPosition());
                        modelMap.put(StringDecoder.huren(""), feed.getResolution());
                        modelMap.put(StringDecoder.huren(""), feed.getScore());
                        modelMap.put(StringDecoder.huren(""), feed.getDurationMs());
                        modelMap.put(StringDecoder.huren(""), feed.getLikeCount());
                        if (feed.getExtraInfo() != null) {
                            modelMap.put(StringDecoder.huren(""), feed.getExtraInfo().getTitle());
                        }
                        modelMap.put(StringDecoder.huren(""), feed.getLookupKey());
                        modelMap.put(StringDecoder.huren(""), feed.isHidden());
                        modelMap.put(StringDecoder.huren(""), feed.getItems());
                        list.add(modelMap);
                        modelMap = new HashMap<>();
                    }
                    params.mListener.onDPRequestSuccess(list);
                    for (int i = 0; i < list.size(); i++) {
                        LG.d(StringDecoder.huren(""),
                                StringDecoder.huren("") + i + StringDecoder.huren("") + list.get(i).toString());
                    }
                }
            }
        }
    }
}
