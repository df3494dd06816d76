/*
 * Sends two kinds of signed content requests and turns each JSON reply into a typed response for a
 * ResultCallback. fetchVideos posts the parameters from buildVideoParams and parses the body into
 * a PagedAdResponse holding position, count, a has-more flag and a list of BannerItem; fetchFeed
 * picks one of two URLs by its fresh flag, posts buildFeedParams and parses into a StatusResponse
 * wrapping a ConfigModel. Both parameter builders add a nonce, the ServerClock time in seconds and
 * a signature over nonce, DevInfo.sSecureKey and that time, together with partner, token and app
 * id, and every item object goes through ItemParser.parseUserInfo.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.player.ChannelProvider;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.item.BannerItem;
import com.bytedance.sdk.dp.proguard.model.ConfigModel;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.netutil.EventReporter;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.response.PagedAdResponse;
import com.bytedance.sdk.dp.proguard.response.StatusResponse;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.MapUtils;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class VideoApi {
    public static PagedAdResponse parseVideoList(JSONObject obj) {
        return parseVideoListItem(obj);
    }

    public static StatusResponse parseVideoResult(JSONObject obj) {
        return parseVideoResponse(obj);
    }

    /**
     * Fills the base fields with parseFrom, then reads a top-level int into code2 and builds a
     * ConfigModel from a nested object: a category string, a flag, a description, and a further
     * nested object parsed as a BannerItem. The ConfigModel gets the same code as the response.
     */
    private static StatusResponse parseVideoResponse(JSONObject json) {
        StatusResponse response = new StatusResponse();
        response.parseFrom(json);
        response.setCode2(JSON.getInt(json, StringDecoder.huren("")));
        ConfigModel data = new ConfigModel();
        response.setData(data);
        JSONObject dataJson = JSON.getJsonObject(json, StringDecoder.huren(""));
        // Must follow setCode2, because the model's code is read back from the response rather
        // than from the JSON.
        data.setCode(response.getCode2());
        data.setCategory(JSON.getString(dataJson, StringDecoder.huren("")));
        data.setFlag(JSON.getBoolean(dataJson, StringDecoder.huren("")));
        data.setDescription(JSON.getString(dataJson, StringDecoder.huren("")));
        JSONObject itemJson = JSON.getJsonObject(dataJson, StringDecoder.huren(""));
        data.setItem(parseItem(itemJson));
        return response;
    }

    /**
     * Single route for item parsing, used both for the feed's nested item and for each element of
     * the list.
     */
    private static BannerItem parseItem(JSONObject json) {
        return ItemParser.parseUserInfo(json);
    }

    /**
     * Fills the base fields with parseFrom, then position, count and has-more from top-level keys;
     * the array goes to parseItems, which returns an empty list when it is null.
     */
    private static PagedAdResponse parseVideoListItem(JSONObject json) {
        PagedAdResponse response = new PagedAdResponse();
        response.parseFrom(json);
        response.setPosition(JSON.getInt(json, StringDecoder.huren("")));
        response.setCount(JSON.getInt(json, StringDecoder.huren("")));
        response.setHasMore(JSON.getBoolean(json, StringDecoder.huren("")));
        JSONArray items = JSON.getJsonArray(json, StringDecoder.huren(""));
        response.setData(parseItems(items));
        return response;
    }

    /**
     * With a null callback the reply is dropped entirely: nothing is parsed and no duration is
     * reported.
     */
    public static void fetchVideos(VideoQuery query, final ResultCallback<PagedAdResponse> callback) {
        RequestBuilder builder = (RequestBuilder) NetworkClient.createPool()
                .addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getHeaderValue())
                .url(ApiUrls.getApiPath20());
        builder
                .params(buildVideoParams(query))
                .enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String error, Throwable throwable) {
                if (callback != null) {
                    callback.onError(code, error, null);
                }
            }

            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                if (callback != null) {
                    PagedAdResponse result;
                    try {
                        // Times only the JSON build and parse with the monotonic elapsedRealtime
                        // clock; if it reads 1500 before and 1512 after, 12 ms is reported.
                        long started = SystemClock.elapsedRealtime();
                        result = parseVideoList(JSON.build(response.body));
                        EventReporter.reportDuration(StringDecoder.huren(""),
                                SystemClock.elapsedRealtime() - started);
                    } catch (Throwable e) {
                        // A parse failure returns before the duration report, so only successful
                        // parses are timed.
                        callback.onError(-2, ErrorMessages.describeCode(-2), null);
                        return;
                    }
                    if (result.isSuccess()) {
                        callback.onSuccess(result);
                        return;
                    }
                    // The error code comes from getCode here, while fetchFeed uses getCode2.
                    int code = result.getCode();
                    String message = result.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = ErrorMessages.describeCode(code);
                    }
                    callback.onError(code, message, result);
                }
            }
        });
    }

    /**
     * fresh selects ApiUrls.getApiPath11 when true and getApiPath12 when false; otherwise the flow
     * mirrors fetchVideos, except that the callback null check is made at each call site, so
     * parsing still happens without a callback.
     */
    public static void fetchFeed(boolean fresh, FeedRequest req, final ResultCallback<StatusResponse> cb) {
        RequestBuilder builder = (RequestBuilder) NetworkClient.createPool()
                .url(fresh ? ApiUrls.getApiPath11() : ApiUrls.getApiPath12())
                .addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getHeaderValue());
        builder
                .params(buildFeedParams(fresh, req))
                .enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String error, Throwable throwable) {
                if (cb != null) {
                    cb.onError(code, error, null);
                }
            }

            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                StatusResponse out;
                try {
                    out = parseVideoResult(JSON.build(response.body));
                } catch (Throwable e) {
                    if (cb != null) {
                        cb.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                if (out.isSuccess()) {
                    if (cb != null) {
                        cb.onSuccess(out);
                    }
                    return;
                }
                // getCode2 is the top-level code parsed in parseVideoResponse, the same value
                // copied into the ConfigModel.
                int code = out.getCode2();
                String message = out.getMessage();
                if (TextUtils.isEmpty(message)) {
                    message = ErrorMessages.describeCode(code);
                }
                if (cb != null) {
                    cb.onError(code, message, out);
                }
            }
        });
    }

    /**
     * Collects signed values, device details (OS version, channel, device type, network type,
     * model, SDK level) and the FeedRequest fields. HashMap accepts null values, so a null keyword
     * or category is stored as null; count is sent as text, so an unset count goes as "0".
     */
    private static Map<String, String> buildFeedParams(boolean fresh, FeedRequest req) {
        Map<String, String> params = new HashMap<>();
        String nonce = SignUtils.newNonce();
        String ts = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        String signature = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, ts});
        String token = ConfigManager.getInstance().getToken();
        params.put(StringDecoder.huren(""), PartnerUtils.getPartner(null));
        params.put(StringDecoder.huren(""), token);
        params.put(StringDecoder.huren(""), DeviceUtils.getOsVersion());
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), ChannelProvider.getChannel());
        params.put(StringDecoder.huren(""), DeviceUtils.getDeviceType(InnerManager.getContext()) + "");
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()));
        params.put(StringDecoder.huren(""), DeviceUtils.getDeviceModel());
        params.put(StringDecoder.huren(""), Build.VERSION.SDK_INT + "");
        params.put(StringDecoder.huren(""), signature);
        params.put(StringDecoder.huren(""), ts);
        params.put(StringDecoder.huren(""), nonce);
        params.put(StringDecoder.huren(""), req.keyword);
        params.put(StringDecoder.huren(""), req.category);
        params.put(StringDecoder.huren(""), String.valueOf(req.count));
        // cursor is only sent once paging has started
        if (req.cursor > 0) {
            // Example: cursor 0 or a negative value leaves the key out; cursor 42 is sent as "42".
            params.put(StringDecoder.huren(""), String.valueOf(req.cursor));
        }
        params.put(StringDecoder.huren(""), AppInfo.getInstance().getId());
        return params;
    }

    /**
     * Count is clamped to at least 1: getCount() of 0 or -3 sends "1", 20 sends "20". The cursor
     * is sent as given, even 0, unlike buildFeedParams. Order and source go through
     * MapUtils.putIfNotEmpty instead of a plain put.
     */
    private static Map<String, String> buildVideoParams(VideoQuery query) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.huren(""), String.valueOf(Math.max(1, query.getCount())));
        params.put(StringDecoder.huren(""), String.valueOf(query.getCursor()));
        MapUtils.putIfNotEmpty(StringDecoder.huren(""), query.getOrder(), params);
        MapUtils.putIfNotEmpty(StringDecoder.huren(""), query.getSource(), params);
        // The nonce and timestamp here are the same strings signed below and sent in the map.
        String nonce = SignUtils.newNonce();
        String ts = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        String signature = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, ts});
        params.put(StringDecoder.huren(""), signature);
        params.put(StringDecoder.huren(""), ts);
        params.put(StringDecoder.huren(""), nonce);
        params.put(StringDecoder.huren(""), PartnerUtils.getPartner(null));
        params.put(StringDecoder.huren(""), ConfigManager.getInstance().getToken());
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), AppInfo.getInstance().getId());
        return params;
    }

    /**
     * Keeps array order and skips any element that is not a JSON object or whose parse returns
     * null, so [obj, 5, obj] yields at most two items; a null array gives an empty list rather
     * than null.
     */
    private static List<BannerItem> parseItems(JSONArray arr) {
        List<BannerItem> data = new ArrayList<>();
        if (arr == null) {
            return data;
        }
        int len = arr.length();
        for (int i = 0; i < len; i++) {
            JSONObject json = arr.optJSONObject(i);
            if (json != null) {
                BannerItem item = parseItem(json);
                if (item != null) {
                    data.add(item);
                }
            }
        }
        return data;
    }
}
