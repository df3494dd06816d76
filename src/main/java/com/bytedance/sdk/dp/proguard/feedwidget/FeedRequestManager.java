package com.bytedance.sdk.dp.proguard.feedwidget;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class FeedRequestManager {

    private FeedWidgetComponent component;

    private final String requestTag = StringDecoder.huren("");

    private DPWidgetUniversalParams params;
    // Set while a request is in flight so that overlapping loads are ignored
    private boolean requesting = false;

    public void setComponent(FeedWidgetComponent component) {
        this.component = component;
    }

    public void setParams(DPWidgetUniversalParams params) {
        this.params = params;
    }

    public void load(IDPWidgetFactory.Callback callback) {
        request(true, callback);
    }

    private void request(boolean isFirst, @Nullable IDPWidgetFactory.Callback callback) {
        if (callback == null) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;

        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        }

        ApiService.getInstance().uploadEvents(new ResultCallback<JsonArrayResponse>() {
            @Override
            public void onSuccess(JsonArrayResponse response) {
                List<VideoItem> feeds = filterVisibleFeeds(response.getItems());
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + feeds.size());
                if (feeds.size() == 0) {
                    requesting = false;
                    if (callback != null) {
                        callback.onError(-3, ErrorMessages.describeCode(-3));
                    }
                    dispatchFailure(-3, ErrorMessages.describeCode(-3), response);
                    return;
                }

                requesting = false;
                component.setFeeds(feeds);
                if (callback != null) {
                    callback.onSuccess(component);
                }
                dispatchSuccess(response);
            }

            @Override
            public void onError(int code, String msg, @Nullable JsonArrayResponse response) {
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + code + StringDecoder.huren("") + msg);

                requesting = false;
                if (callback != null) {
                    callback.onError(code, msg);
                }
                dispatchFailure(code, msg, response);
            }
        }, ContentCard.create().setCategory(requestTag).setTitle(StringDecoder.huren(""))
                .setSubtitle(params.mScene).setSpan(params.mArticleLevel.getLevel()), null
        );
    }

    // Keeps only the feeds this widget can show
    private List<VideoItem> filterVisibleFeeds(List<VideoItem> items) {
        List<VideoItem> videoItems = new ArrayList<>();
        for (VideoItem i : items) {
            if (i.isSourceType49()) {
                videoItems.add(i);
            }
        }
        return videoItems;
    }

    private void dispatchFailure(int code, String msg, JsonArrayResponse response) {
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(code, msg, null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + code + StringDecoder.huren("") + msg);
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.huren(""), response.getRequestId());
            params.mListener.onDPRequestFail(code, msg, map);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + code + StringDecoder.huren("") + msg
                    + StringDecoder.huren("") + map.toString());

        }
    }

    private void dispatchSuccess(JsonArrayResponse response) {
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                return;
            }
            List<VideoItem> feeds = response.getItems();
            if (feeds == null || feeds.isEmpty()) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                return;
            }

            List<Map<String, Object>> dataList = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            for (VideoItem feed : feeds) {
                map.put(StringDecoder.huren(""), response.getRequestId());
                map.put(StringDecoder.huren(""), feed.getGroupId());
                map.put(StringDecoder.huren(""), feed.getTitle());
                map.put(StringDecoder.huren(""), feed.getVideoDuration());
                map.put(StringDecoder.huren(""), feed.getVideoSize());
                map.put(StringDecoder.huren(""), feed.getCategory());
                if (feed.getUser() != null) {
                    map.put(StringDecoder.huren(""), feed.getUser().getName());
                }
                map.put(StringDecoder.huren(""), feed.getCoverUrl());
                map.put(StringDecoder.huren(""), feed.isLiked());
                map.put(StringDecoder.huren(""), feed.isFavorited());
                dataList.add(map);

                map = new HashMap<>();
            }
            params.mListener.onDPRequestSuccess(dataList);
            for (int i = 0; i < dataList.size(); i++) {
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + i + StringDecoder.huren("")
                        + dataList.get(i).toString());
            }
        }
    }
}
