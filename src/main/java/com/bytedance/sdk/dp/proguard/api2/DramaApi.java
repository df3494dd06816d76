/*
 * Builds signed HTTP requests against several API paths, sends them asynchronously, and turns the
 * JSON replies into typed response objects. Each request method starts from
 * NetworkClient.createPool(), adds two headers, the shared map from buildCommonParams and its own
 * parameters, then enqueues a ResponseListener. That listener parses the body with one of the
 * public parse methods, which hand off to private parsers, and routes the result to the optional
 * ResultCallback. There are four outcomes: transport failure, unreadable body (code -2), a failure
 * reported by the server, or success. No state is kept between calls, and every request gets its
 * own nonce, timestamp and signature.
 */
package com.bytedance.sdk.dp.proguard.api2;

import static unnamed.StringDecoder.huren;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.item.FeedItem;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.response.FeedListResponse;
import com.bytedance.sdk.dp.proguard.response.PageStateResponse;
import com.bytedance.sdk.dp.proguard.response.StringResponse;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and no fields, so separate calls share nothing beyond what the
 * singletons they read hold (ServerClock, ConfigManager, AppInfo).
 */
public class DramaApi {

    /**
     * Requests a page from the same path as fetchDramaList, adding a needMore value and, when
     * selected has items, one joined parameter. page, needMore and limit go out as decimal
     * strings, and the reply is read through parseDetail into a PageStateResponse.
     */
    public static void requestDramaWithIds(String autoPlay, String episodeId, List<String> selected, int page, int limit, int needMore, final ResultCallback<PageStateResponse> callback) {
        String url = ApiUrls.getApiPath28();
        RequestBuilder requestBuilder = NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), autoPlay)
                .addParam(huren(""), episodeId)
                .addParam(huren(""), String.valueOf(page))
                .addParam(huren(""), String.valueOf(needMore))
                .addParam(huren(""), String.valueOf(limit));
        // A null or empty selected list adds no joined parameter at all, rather than sending an
        // empty one.
        if (selected != null && selected.size() > 0) {
            // join the selected values with the separator and drop the trailing one
            StringBuilder language = new StringBuilder();
            for (String it : selected) {
                language.append(it);
                language.append(huren(""));
            }
            language.deleteCharAt(language.length() - 1);
            requestBuilder.addParam(huren(""), language.toString());
        }
        // The request is built fully before enqueue, and later methods in this class reuse this
        // same listener logic: transport failure, parse failure mapped to -2, server failure, or
        // success.
        requestBuilder.enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                // Transport failures pass the network layer's code and message straight through,
                // and no parsed response goes with them.
                if (callback != null) {
                    callback.onError(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                PageStateResponse apiResponse;
                // JSON.build and parseDetail both run inside this try, so a malformed body or any
                // exception while parsing becomes code -2 with no response object, and the method
                // returns before the success check.
                try {
                    JSONObject jsonObject = JSON.build(response.body);
                    apiResponse = parseDetail(jsonObject);
                } catch (Throwable throwable) {
                    LG.e(huren(""), huren(""), throwable);
                    if (callback != null) {
                        callback.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                // Success is judged by the parsed response's own isSuccess, not by the HTTP
                // result, which already counted as a success to reach this method.
                if (apiResponse.isSuccess()) {
                    if (callback != null) {
                        callback.onSuccess(apiResponse);
                    }
                } else {
                    int code = apiResponse.getCode();
                    String msg = apiResponse.getMessage();
                    // An empty server message is replaced by the text ErrorMessages gives for the
                    // same code. The parsed response is still passed to onError so callers can
                    // inspect its fields.
                    if (TextUtils.isEmpty(msg)) {
                        msg = ErrorMessages.describeCode(code);
                    }
                    if (callback != null) {
                        callback.onError(code, msg, apiResponse);
                    }
                }
            }
        });
    }

    /**
     * Public entry point used by the listeners that expect a page of dramas; it delegates to
     * parseDetailBody.
     */
    public static PageStateResponse parseDetail(JSONObject jsonObject) {
        return parseDetailBody(jsonObject);
    }

    /**
     * Public entry point for replies that carry a plain list of strings, such as the one
     * fetchTagList reads.
     */
    public static ApiResponse<List<String>> parseStringListResult(JSONObject jsonObject) {
        return parseStringList(jsonObject);
    }

    /**
     * Public entry point for episode replies; the result holds FeedItem objects rather than
     * DramaInfo.
     */
    public static FeedListResponse parseSeries(JSONObject jsonObject) {
        return parseSeriesBody(jsonObject);
    }

    /**
     * Public entry point for the report endpoints, whose replies carry only a code, a message and
     * one value.
     */
    public static StringResponse parseActionResult(JSONObject jsonObject) {
        return parseActionResultBody(jsonObject);
    }

    /**
     * parseFrom fills the shared response fields from the object first. The drama array, the more
     * flag and the total are read afterwards. The debug info set by parseFrom is then copied onto
     * every drama, so each item carries it even when handed on alone.
     */
    private static PageStateResponse parseDetailBody(JSONObject jsonObject) {
        PageStateResponse response = new PageStateResponse();
        response.parseFrom(jsonObject);
        JSONArray dramas = JSON.getJsonArray(jsonObject, huren(""));
        response.setData(parseDramaList(dramas));
        response.setHasMore(JSON.getBoolean(jsonObject, huren("")));
        response.setTotal(JSON.getInt(jsonObject, huren("")));
        List<DramaInfo> data = response.getData();
        if (data != null) {
            for (DramaInfo it : data) {
                it.debugInfo = response.getDebugInfo();
            }
        }
        return response;
    }

    /**
     * Reads one array into a list of strings. A missing array gives an empty list, so data is
     * never null. An element for which getString throws JSONException is skipped, so the result
     * can be shorter than the array.
     */
    private static ApiResponse<List<String>> parseStringList(JSONObject jsonObject) {
        ApiResponse<List<String>> response = new ApiResponse<>();
        response.parseFrom(jsonObject);
        JSONArray ids = JSON.getJsonArray(jsonObject, huren(""));
        List<String> result = new ArrayList<>();
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                try {
                    String it = ids.getString(i);
                    result.add(it);
                } catch (JSONException ignore) {
                }
            }
        }
        response.setData(result);
        return response;
    }

    /**
     * Unlike parseDetailBody, the debug info is handed into parseEpisodes, so each FeedItem is
     * tagged while it is built.
     */
    private static FeedListResponse parseSeriesBody(JSONObject jsonObject) {
        FeedListResponse response = new FeedListResponse();
        response.parseFrom(jsonObject);
        JSONArray series = JSON.getJsonArray(jsonObject, huren(""));
        response.setData(parseEpisodes(series, response.getDebugInfo()));
        return response;
    }

    /**
     * Fills a FeedItem from flat fields, then builds a DramaInfo that mirrors it. id, status,
     * total, title and index are copied through the item's getters after being set, so both
     * objects agree. Cover, range, type, description, script fields and create time are read
     * straight from the same JSON object.
     */
    private static FeedItem parseEpisode(JSONObject jsonObject) {
        FeedItem item = new FeedItem();
        item.setDramaId(JSON.getLong(jsonObject, huren("")));
        item.setGroupId(JSON.getLong(jsonObject, huren("")));
        item.setLinkedId(JSON.getLong(jsonObject, huren("")));
        item.setSourceId(JSON.getLong(jsonObject, huren("")));
        item.setIndex(JSON.getInt(jsonObject, huren("")));
        item.setStatus(JSON.getInt(jsonObject, huren("")));
        item.setTotal(JSON.getInt(jsonObject, huren("")));
        item.setTitle(JSON.getString(jsonObject, huren("")));
        item.setRelatedId(JSON.getLong(jsonObject, huren("")));
        // The video info comes from a nested object and is converted by ItemParser.parseAppInfo.
        item.setVideoInfo(ItemParser.parseAppInfo(JSON.getJsonObject(jsonObject, huren(""))));
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.id = item.getDramaId();
        dramaInfo.status = item.getStatus();
        dramaInfo.total = item.getTotal();
        dramaInfo.title = item.getTitle();
        dramaInfo.index = item.getIndex();
        dramaInfo.coverImage = JSON.getString(jsonObject, huren(""));
        dramaInfo.rangeStart = JSON.getInt(jsonObject, huren(""));
        dramaInfo.rangeEnd = JSON.getInt(jsonObject, huren(""));

        dramaInfo.type = JSON.getString(jsonObject, huren(""));
        dramaInfo.desc = JSON.getString(jsonObject, huren(""));
        dramaInfo.scriptAuthor = JSON.getString(jsonObject, huren(""));
        dramaInfo.scriptName = JSON.getString(jsonObject, huren(""));
        dramaInfo.createTime = JSON.getLong(jsonObject, huren(""));
        // DramaInfo took copies of the item's values once, so later setter calls on the item do
        // not change the attached drama.
        item.setDrama(dramaInfo);
        return item;
    }

    /**
     * Unlike the other parsers, this does not call parseFrom. The code, the message and a single
     * string value are read directly from the top-level object.
     */
    private static StringResponse parseActionResultBody(JSONObject jsonObject) {
        StringResponse response = new StringResponse();
        response.setCode(JSON.getInt(jsonObject, huren("")));
        response.setMessage(JSON.getString(jsonObject, huren("")));
        response.setValue(JSON.getString(jsonObject, huren("")));
        return response;
    }

    /**
     * Posts to the same path as reportDramaActions, with a constant-valued parameter plus the
     * device clock in milliseconds. This differs from the ServerClock seconds that
     * buildCommonParams signs with.
     */
    public static void reportPlayTime(final ResultCallback<StringResponse> callback) {
        String url = ApiUrls.getApiPath17();
        NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), huren(""))
                .addParam(huren(""), String.valueOf(System.currentTimeMillis()))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        // A parse failure here is not logged, unlike in the drama-page listeners,
                        // and goes straight to code -2.
                        StringResponse apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseActionResult(jsonObject);
                        } catch (Throwable throwable) {
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse);
                            }
                        } else {
                            int code = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same path and reply handling as requestDramaWithIds but sends no needMore value or
     * joined selection, so only autoPlay, episodeId, page and limit shape the request.
     */
    public static void fetchDramaList(String autoPlay, String episodeId, int page, int limit, final ResultCallback<PageStateResponse> callback) {
        String url = ApiUrls.getApiPath28();
        NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), autoPlay)
                .addParam(huren(""), episodeId)
                .addParam(huren(""), String.valueOf(page))
                .addParam(huren(""), String.valueOf(limit))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        PageStateResponse apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseDetail(jsonObject);
                        } catch (Throwable throwable) {
                            LG.e(huren(""), huren(""), throwable);
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse);
                            }
                        } else {
                            int code = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Sends only the headers and common parameters. The reply is read as a string list through
     * parseStringListResult, so on success the data is a non-null list, possibly empty.
     */
    public static void fetchTagList(final ResultCallback<ApiResponse<List<String>>> callback) {
        String url = ApiUrls.getApiPath29();
        NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        ApiResponse<List<String>> apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseStringListResult(jsonObject);
                        } catch (Throwable throwable) {
                            LG.e(huren(""), huren(""), throwable);
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse);
                            }
                        } else {
                            int code = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Null or empty content fails at once with code -2 before any request is built, so in that
     * case the callback fires synchronously inside this call.
     */
    public static void submitFeedback(String autoPlay, String content, boolean episodeId, int page, int limit, final ResultCallback<PageStateResponse> callback) {
        if (TextUtils.isEmpty(content)) {
            if (callback != null) {
                callback.onError(-2, ErrorMessages.describeCode(-2), null);
            }
            return;
        }
        String url = ApiUrls.getApiPath3();
        // Content is trimmed only after the emptiness check, so whitespace-only content passes the
        // check and is sent as an empty string. The boolean chooses between two constant values. A
        // page or limit below 1 is replaced by a constant instead of the number: page 0 sends the
        // constant, page 3 sends "3".
        NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), autoPlay)
                .addParam(huren(""), content.trim())
                .addParam(huren(""), episodeId ? huren("") : huren(""))
                .addParam(huren(""), page < 1 ? huren("") : String.valueOf(page))
                .addParam(huren(""), limit < 1 ? huren("") : String.valueOf(limit))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        PageStateResponse apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseDetail(jsonObject);
                        } catch (Throwable throwable) {
                            LG.e(huren(""), huren(""), throwable);
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse);
                            }
                        } else {
                            int code = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * episodeId is sent on every call together with origin and autoPlay, and it also chooses which
     * further parameters follow.
     */
    public static void updateCollection(String autoPlay, int episodeId, String collected, int page, int limit, int origin, final ResultCallback<PageStateResponse> callback) {
        String url = ApiUrls.getApiPath1();
        RequestBuilder builder = NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), autoPlay)
                .addParam(huren(""), String.valueOf(origin))
                .addParam(huren(""), String.valueOf(episodeId));
        // When episodeId equals 1, page and limit are added and collected is not sent; for
        // example, page 2 and limit 20 add "2" and "20". Any other value, such as 0, sends
        // collected and no paging values.
        if (episodeId == 1) {
            builder.addParam(huren(""), String.valueOf(page))
                    .addParam(huren(""), String.valueOf(limit));
        } else {
            builder.addParam(huren(""), collected);
        }
        builder.enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                if (callback != null) {
                    callback.onError(code, msg, null);
                }
            }

            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                PageStateResponse apiResponse;
                try {
                    JSONObject jsonObject = JSON.build(response.body);
                    apiResponse = parseDetail(jsonObject);
                } catch (Throwable throwable) {
                    LG.e(huren(""), huren(""), throwable);
                    if (callback != null) {
                        callback.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                if (apiResponse.isSuccess()) {
                    if (callback != null) {
                        callback.onSuccess(apiResponse);
                    }
                } else {
                    int code = apiResponse.getCode();
                    String msg = apiResponse.getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = ErrorMessages.describeCode(code);
                    }
                    if (callback != null) {
                        callback.onError(code, msg, apiResponse);
                    }
                }
            }
        });
    }

    /**
     * Note the parameter order, limit before page, which differs from the other methods. Two
     * further parameters are always sent as "0". The reply goes through parseSeries into a
     * FeedListResponse of episodes.
     */
    public static void fetchSeries(String autoPlay, long episodeId, int limit, int page, final ResultCallback<FeedListResponse> callback) {
        String url = ApiUrls.getApiPath2();
        NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), autoPlay)
                .addParam(huren(""), String.valueOf(episodeId))
                .addParam(huren(""), String.valueOf(0))
                .addParam(huren(""), String.valueOf(0))
                .addParam(huren(""), String.valueOf(page))
                .addParam(huren(""), String.valueOf(limit))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        FeedListResponse apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseSeries(jsonObject);
                        } catch (Throwable throwable) {
                            LG.e(huren(""), huren(""), throwable);
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse);
                            }
                        } else {
                            int code = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Serializes each drama's id, index and actionTime into one JSON array and sends it as text in
     * a single parameter. A constant-valued parameter goes alongside it.
     */
    public static void reportDramaActions(List<DramaInfo> dramas, final ResultCallback<StringResponse> callback) {
        String url = ApiUrls.getApiPath17();
        JSONArray episodes = new JSONArray();
        // The whole loop is inside the try. A null list throws NullPointerException at the
        // for-each, which this catch absorbs, so "[]" is sent. An exception part way through keeps
        // the entries added before it.
        try {
            // The elements are read through the DPDrama type, which DramaInfo is assignable to, so
            // only the fields visible on DPDrama are used here.
            for (DPDrama episode : dramas) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(huren(""), episode.id);
                jsonObject.put(huren(""), episode.index);
                jsonObject.put(huren(""), episode.actionTime);
                episodes.put(jsonObject);
            }
        } catch (Throwable e) {
        }
        NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), huren(""))
                .addParam(huren(""), episodes.toString())
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        StringResponse apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseActionResult(jsonObject);
                        } catch (Throwable throwable) {
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse);
                            }
                        } else {
                            int code = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Uses its own path and sends autoPlay, one int id and page. The reply is handled exactly like
     * a drama page, through parseDetail.
     */
    public static void fetchDramaDetail(String autoPlay, int episodeId, int page, final ResultCallback<PageStateResponse> callback) {
        String url = ApiUrls.getApiPath4();
        NetworkClient.createPool().url(url)
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.getHeaderSign())
                .addParams(buildCommonParams())
                .addParam(huren(""), autoPlay)
                .addParam(huren(""), String.valueOf(episodeId))
                .addParam(huren(""), String.valueOf(page))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        PageStateResponse apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseDetail(jsonObject);
                        } catch (Throwable throwable) {
                            LG.e(huren(""), huren(""), throwable);
                            if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse);
                            }
                        } else {
                            int code = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new map on every call, so each request carries its own nonce, time and signature.
     * The time is ServerClock milliseconds divided by 1000 with integer division, so 12345678 ms
     * becomes "12345". The same nonce and time strings that are signed are also put in the map, so
     * the signed values match the sent values.
     */
    private static Map<String, String> buildCommonParams() {
        Map<String, String> params = new HashMap<>();
        String deviceId = DeviceUtils.getDeviceId();
        String nonce = SignUtils.createNonce();
        String currentTime = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        // signature over the nonce, the secure key and the time in seconds
        String sign = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, currentTime});
        // The token is whatever ConfigManager currently holds, and it is read at the moment each
        // request is built.
        String token = ConfigManager.getInstance().getToken();
        params.put(huren(""), huren(""));
        params.put(huren(""), sign);
        params.put(huren(""), currentTime);
        params.put(huren(""), nonce);
        params.put(huren(""), PartnerUtils.getPartner(null));
        params.put(huren(""), token);
        params.put(huren(""), DeviceUtils.getDeviceType());
        // SDK_INT is an int, and concatenating it with an empty string turns it into its decimal
        // text.
        params.put(huren(""), Build.VERSION.SDK_INT + "");
        params.put(huren(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()));
        params.put(huren(""), deviceId);
        params.put(huren(""), DeviceUtils.getDeviceClass(InnerManager.getContext()) + "");
        params.put(huren(""), huren(""));
        params.put(huren(""), DeviceUtils.getOsVersion());
        params.put(huren(""), DeviceUtils.getDeviceBrand());
        params.put(huren(""), CountFormatter.getClientVersion());
        params.put(huren(""), AppInfo.getInstance().getAppId());
        return params;
    }

    /**
     * A missing array gives an empty list. optJSONObject returns null for entries that are not
     * objects, and those entries are skipped, so the list keeps server order but can be shorter
     * than the array.
     */
    private static List<DramaInfo> parseDramaList(JSONArray ids) {
        List<DramaInfo> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        int length = ids.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = ids.optJSONObject(i);
            if (jsonObject != null) {
                list.add(parseDrama(jsonObject));
            }
        }
        return list;
    }

    /**
     * Public so that other code can turn a single drama object into DramaInfo. The same fields are
     * read as in parseEpisode, plus extraCount, actionTime, enabled and groupId.
     */
    public static DramaInfo parseDrama(JSONObject jsonObject) {
        DramaInfo drama = new DramaInfo();
        drama.id = JSON.getLong(jsonObject, huren(""));
        drama.status = JSON.getInt(jsonObject, huren(""));
        drama.total = JSON.getInt(jsonObject, huren(""));
        drama.title = JSON.getString(jsonObject, huren(""));
        drama.coverImage = JSON.getString(jsonObject, huren(""));
        drama.rangeStart = JSON.getInt(jsonObject, huren(""));
        drama.rangeEnd = JSON.getInt(jsonObject, huren(""));
        // index is read with an explicit fallback of 0 passed to JSON.getInt.
        drama.index = JSON.getInt(jsonObject, huren(""), 0);
        drama.extraCount = JSON.getInt(jsonObject, huren(""));
        drama.type = JSON.getString(jsonObject, huren(""));
        drama.desc = JSON.getString(jsonObject, huren(""));
        drama.scriptAuthor = JSON.getString(jsonObject, huren(""));
        drama.scriptName = JSON.getString(jsonObject, huren(""));
        drama.createTime = JSON.getLong(jsonObject, huren(""));
        drama.actionTime = JSON.getLong(jsonObject, huren(""));
        // enabled is true only when the int equals exactly 1, with 0 as the fallback. A value of 2
        // or -1 gives false.
        drama.enabled = (JSON.getInt(jsonObject, huren(""), 0) == 1);
        // groupId is parsed from a string field. "42" gives 42. A null, empty or non-numeric
        // string such as "4x" makes Long.parseLong throw NumberFormatException, which is caught
        // and turned into -1.
        String episodeCountStr = JSON.getString(jsonObject, huren(""));
        try {
            drama.groupId = Long.parseLong(episodeCountStr);
        } catch (NumberFormatException e) {
            drama.groupId = -1L;
        }
        return drama;
    }

    /**
     * Each episode gets the response's debug info right after parsing. Entries that are not
     * objects are skipped, and a null array gives an empty list rather than null.
     */
    private static List<FeedItem> parseEpisodes(JSONArray ids, String debugInfo) {
        List<FeedItem> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        int length = ids.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = ids.optJSONObject(i);
            if (jsonObject != null) {
                FeedItem episode = parseEpisode(jsonObject);
                episode.setDebugInfo(debugInfo);
                list.add(episode);
            }
        }
        return list;
    }
}
