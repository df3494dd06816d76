/*
 * Fetches candidate videos for an inner push and keeps only those that have video. The first of
 * them goes to the widget callback as a PushFeedData, and the outcome is echoed to the params'
 * listener. setup must run before load, because the request reads the scene and article level from
 * params and uses posId as its category. A requesting flag blocks a second request until the first
 * one answers. It is cleared on both success and error before the callback runs.
 */
package com.bytedance.sdk.dp.proguard.push;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.proguard.api2.ContentCard;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class PushLoadTask {

    private DPWidgetInnerPushParams params;
    private String posId;

    /**
     * True from the moment a request is sent until its answer arrives. A load made in that window
     * is ignored, and its callback never fires.
     */
    private boolean requesting = false;

    public void setup(DPWidgetInnerPushParams params, String posId) {
        this.params = params;
        this.posId = posId;
    }

    public void load(IDPWidgetFactory.Callback callback) {
        request(true, callback);
    }

    private void request(boolean first, final IDPWidgetFactory.Callback callback) {
        // A null callback is logged and dropped before the flag is set, so it does not block later
        // loads.
        if (callback == null) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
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

        // The request card uses posId as its category, the scene as subtitle and the article level
        // as span, and the last argument is null.
        ApiService.getInstance().uploadEvents(
                new ResultCallback<JsonArrayResponse>() {
                    @Override
                    public void onSuccess(JsonArrayResponse response) {
                        // For example, five returned items of which two have video leave a list of
                        // two, and the first of those becomes the push. An empty result is treated
                        // as error -3 for both the callback and the listener.
                        List<VideoItem> videoItems = filterPlayable(response.getItems());
                        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + videoItems.size());
                        // Cleared before the callback runs, so the callback may start a new load.
                        requesting = false;
                        if (videoItems.size() == 0) {
                            callback.onError(-3, ErrorMessages.describeCode(-3));
                            notifyFail(-3, ErrorMessages.describeCode(-3), response);
                            return;
                        }
                        callback.onSuccess(new PushFeedData(videoItems.get(0), params, posId));

                        // The listener is told about every item in the response, not only the
                        // playable ones.
                        notifySuccess(response);
                    }

                    @Override
                    public void onError(int code, String message, @Nullable JsonArrayResponse data) {
                        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
                        requesting = false;
                        callback.onError(code, message);

                        notifyFail(code, message, data);
                    }
                }, ContentCard.create().setCategory(posId).setTitle(StringDecoder.huren(""))
                        .setSubtitle(params.mScene)
                        .setSpan(params.mArticleLevel.getLevel()), null);
    }

    /**
     * Keeps the original order and drops items whose hasVideo is false; the input list is left
     * unchanged.
     */
    private List<VideoItem> filterPlayable(List<VideoItem> videoItems) {
        List<VideoItem> feedDocumentList = new ArrayList<>();
        for (VideoItem feedDocument : videoItems) {
            if (feedDocument.hasVideo()) {
                feedDocumentList.add(feedDocument);
            }
        }
        return feedDocumentList;
    }

    /**
     * Forwards the failure to the params' listener. When a response body exists, its debug info
     * travels in the extra map under a single key; otherwise extra is null.
     */
    private void notifyFail(int code, String message, JsonArrayResponse data) {
        if (params == null) {
            return;
        }
        if (params.mListener != null) {
            if (data == null) {
                params.mListener.onDPRequestFail(code, message, null);

                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
            }else {
                Map<String, Object> extra = new HashMap<>();
                extra.put(StringDecoder.huren(""), data.getDebugInfo());

                params.mListener.onDPRequestFail(code, message, extra);

                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message + StringDecoder.huren("") + extra.toString());
            }
        }
    }

    /**
     * Turns each response item into its own map of fields for the listener. A null body or an
     * empty item list is reported to the listener as failure -3 instead.
     */
    private void notifySuccess(JsonArrayResponse data) {
        if (params == null) {
            return;
        }
        if (params.mListener != null) {
            if (data == null) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
            } else {
                List<VideoItem> videoItems = data.getItems();
                if (videoItems == null || videoItems.isEmpty()) {
                    params.mListener.onDPRequestFail(-3, ErrorMessages.describeCode(-3), null);
                    LG.d(StringDecoder.huren(""), StringDecoder.huren("") + ErrorMessages.describeCode(-3));
                } else {
                    List<Map<String, Object>> dataList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    // A new map is started after each one is added, so items never share entries.
                    // The user name key is present only when the item has a user, and the debug
                    // info is repeated in every map.
                    for (VideoItem item : videoItems) {
                        map.put(StringDecoder.huren(""), data.getDebugInfo());
                        map.put(StringDecoder.huren(""), item.getGroupId());
                        map.put(StringDecoder.huren(""), item.getTitle());
                        map.put(StringDecoder.huren(""), item.getVideoDuration());
                        map.put(StringDecoder.huren(""), item.getVideoSize());
                        map.put(StringDecoder.huren(""), item.getCategory());
                        if (item.getUser() != null) {
                            map.put(StringDecoder.huren(""), item.getUser().getName());
                        }
                        map.put(StringDecoder.huren(""), item.getContentType());
                        map.put(StringDecoder.huren(""), item.isPinned());
                        map.put(StringDecoder.huren(""), item.getImageList());

                        dataList.add(map);
                        map = new HashMap<>();
                    }

                    // The listener gets the whole list in one call, so three items give three
                    // maps. Each map is then logged by its index.
                    params.mListener.onDPRequestSuccess(dataList);
                    for (int i=0;i<dataList.size();i++) {
                        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + i + StringDecoder.huren("") + dataList.get(i).toString());
                    }
                }
            }
        }
    }

}
