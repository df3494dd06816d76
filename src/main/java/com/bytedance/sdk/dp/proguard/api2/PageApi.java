/*
 * Handles two signed form POSTs. requestPage fetches a numbered page of video items, and
 * uploadRecords sends up to 100 item ids and reads back a count, a limit and a list of ids. Both
 * take the common parameters that ItemParser.buildParams derives from a new ContentCard, plus the
 * same two headers built from SignUtils. Replies are parsed inside onSuccess and the parse time is
 * reported through EventReporter. The callback then gets success, a server error with its parsed
 * response, or local code -2 when parsing throws.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.model.PageResponse;
import com.bytedance.sdk.dp.proguard.model.RecordResponse;
import com.bytedance.sdk.dp.proguard.net.NetClient;
import com.bytedance.sdk.dp.proguard.netutil.EventReporter;
import com.bytedance.sdk.dp.proguard.request.FormRequest;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class PageApi {
    /**
     * pageNum and pageSize are sent as given, with no range check.
     */
    public static void requestPage(final int pageNum, final int pageSize, final com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback<PageResponse> callback) {
        ((FormRequest) NetClient.post().addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getAuthHeader()).url(ApiUrls.getPageUrl()))
                .params(buildPageParams(pageNum, pageSize)).enqueue(new com.bytedance.sdk.dp.proguard.listener.ResponseListener<String>() {
            @Override
            public void onFailure(com.bytedance.sdk.dp.proguard.http.Request2 call, int code, String msg, Throwable throwable) {
                if (callback != null) {
                    callback.onError(code, msg, null);
                }
            }

            @Override
            public void onSuccess(com.bytedance.sdk.dp.proguard.http.Request2 call, com.bytedance.sdk.dp.proguard.http.Response2<String> response) {
                // The whole success path sits inside the null check, so with no callback the body
                // is neither parsed nor timed.
                if (callback != null) {
                    PageResponse apiResponse;
                    try {
                        // Timing starts only after the response has arrived, so the reported
                        // duration covers JSON parsing, not the network round trip.
                        long responseTime = SystemClock.elapsedRealtime();
                        JSONObject jsonObject = JSON.build(response.body);
                        apiResponse = parsePage(jsonObject);
                        // Runs only when parsing completed; an exception skips the report and goes
                        // to the -2 path.
                        EventReporter.reportDuration(StringDecoder.huren(""), SystemClock.elapsedRealtime() - responseTime);
                    } catch (Throwable e) {
                        callback.onError(-2, com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(-2), null);
                        return;
                    }
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse);
                    } else {
                        int code = apiResponse.getCode();
                        String msg = apiResponse.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            // A null or empty server message is replaced by the standard
                            // description for the code.
                            msg = com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(code);
                        }
                        // Server-side errors pass the parsed response along, unlike transport and
                        // parse failures, which pass null.
                        callback.onError(code, msg, apiResponse);
                    }
                }
            }
        });
    }

    public static PageResponse parsePage(JSONObject obj) {
        return parsePageFields(obj);
    }

    /**
     * Page number and size are added first and the common map is merged after, so any common key
     * with the same name would overwrite them.
     */
    private static Map<String, String> buildPageParams(int page, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.huren(""), String.valueOf(page));
        params.put(StringDecoder.huren(""), String.valueOf(pageSize));
        Map<String, String> commonParams = ItemParser.buildParams(ContentCard.create());
        params.putAll(commonParams);
        return params;
    }

    private static PageResponse parsePageFields(JSONObject obj) {
        PageResponse response = new PageResponse();
        // Status is parsed through the response's own parseStatus before the page fields are read.
        response.parseStatus(obj);
        response.setTotal(JSON.getInt(obj, StringDecoder.huren("")));
        response.setPageSize(JSON.getInt(obj, StringDecoder.huren("")));
        response.setHasMore(JSON.getBoolean(obj, StringDecoder.huren("")));
        response.setItems(parseItems(JSON.getJsonArray(obj, StringDecoder.huren(""))));
        return response;
    }

    /**
     * Returns an empty list rather than null when the array is missing, and skips entries that are
     * not JSON objects, so the list can be shorter than the array: [object, 5, object] gives two
     * items.
     */
    private static List<VideoItem> parseItems(JSONArray array) {
        List<VideoItem> items = new ArrayList<>();
        if (array == null) {
            return items;
        }
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            if (jsonObject == null) {
                continue;
            }
            VideoItem item = ItemParser.parseItem(jsonObject);
            items.add(item);
        }
        return items;
    }

    /**
     * items must be non-null, since the loop iterates it directly; null entries are skipped and
     * not counted toward the limit.
     */
    public static void uploadRecords(List<VideoItem> items, final com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback<RecordResponse> callback) {
        Map<String, String> commonParams = ItemParser.buildParams(ContentCard.create());
        Map<String, String> params = new HashMap<>(commonParams);
        int count = 0;
        StringBuilder ids = new StringBuilder();
        // 最多拼接100个id
        for (VideoItem item : items) {
            // count tracks only non-null items, so if the first three entries are null, the ids
            // sent come from entries 3 through 102.
            if (count >= 100) {
                break;
            }

            if (item != null) {
                count++;
                // Every id is followed by the same separator, including the last one.
                ids.append(item.getItemId()).append(StringDecoder.huren(""));
            }
        }

        // An empty or all-null list still sends the request, with an empty id string.
        params.put(StringDecoder.huren(""), ids.toString());
        ((FormRequest) NetClient.post().addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getAuthHeader()).url(ApiUrls.getRecordUrl()))
                .params(params).enqueue(new com.bytedance.sdk.dp.proguard.listener.ResponseListener<String>() {
            @Override
            public void onFailure(com.bytedance.sdk.dp.proguard.http.Request2 call, int code, String msg, Throwable throwable) {
                if (callback != null) {
                    callback.onError(code, msg, null);
                }
            }

            @Override
            public void onSuccess(com.bytedance.sdk.dp.proguard.http.Request2 call, com.bytedance.sdk.dp.proguard.http.Response2<String> response) {
                if (callback != null) {
                    RecordResponse apiResponse;
                    try {
                        // As in requestPage, the measured time covers parsing only.
                        long responseTime = SystemClock.elapsedRealtime();
                        JSONObject jsonObject = JSON.build(response.body);
                        apiResponse = new RecordResponse();
                        apiResponse.parseStatus(jsonObject);
                        apiResponse.setCount(JSON.getInt(jsonObject, StringDecoder.huren("")));
                        apiResponse.setLimit(JSON.getInt(jsonObject, StringDecoder.huren("")));

                        // Each entry is read as a string and converted with Long.valueOf; entries
                        // that fail are silently dropped, so ["12","x","34"] adds 12 and 34.
                        JSONArray array = JSON.getJsonArray(jsonObject, StringDecoder.huren(""));
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                try {
                                    apiResponse.addId(Long.valueOf(array.getString(i)));
                                } catch (Throwable e) {
                                }
                            }
                        }
                        EventReporter.reportDuration(StringDecoder.huren(""), SystemClock.elapsedRealtime() - responseTime);
                    } catch (Throwable e) {
                        // Any failure outside the per-id try, such as a malformed body, ends as
                        // code -2 with no response.
                        callback.onError(-2, com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(-2), null);
                        return;
                    }
                    if (apiResponse.isSuccess()) {
                        callback.onSuccess(apiResponse);
                    } else {
                        int code = apiResponse.getCode();
                        String msg = apiResponse.getMessage();
                        if (TextUtils.isEmpty(msg)) {
                            // A null or empty server message is replaced by the standard
                            // description for the code.
                            msg = com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(code);
                        }

                        callback.onError(code, msg, apiResponse);
                    }
                }
            }
        });
    }
}
