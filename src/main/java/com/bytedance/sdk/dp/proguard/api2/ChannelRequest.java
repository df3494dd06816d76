/*
 * Fetches a channel's item list over the network and turns the JSON reply into a ResultBundle.
 * fetch builds the query with buildParams, enqueues it through NetworkClient, and on a reply
 * parses the body with parseResult, which delegates to parseBody. The outcome reaches the
 * ResultCallback as either onSuccess or onError. The class keeps no state, so its methods can be
 * called in any order.
 */
package com.bytedance.sdk.dp.proguard.api2;

import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.response.ResultBundle;
import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class ChannelRequest {

    public static ResultBundle parseResult(JSONObject jsonObject) {
        return parseBody(jsonObject);
    }

    /**
     * A missing status falls back to -1, so fetch treats a reply without one as an error. A null
     * input yields a bundle with every field left at its default.
     */
    private static ResultBundle parseBody(JSONObject data) {
        ResultBundle entity = new ResultBundle();
        if (data != null) {
            entity.setStatus(JSON.getInt(data, StringDecoder.huren(""), -1));
            entity.setMessage(JSON.getString(data, StringDecoder.huren("")));
            entity.setTimestamp(JSON.getLong(data, StringDecoder.huren("")));

            // When the array is missing or empty the method returns early, so items stay unset
            // rather than becoming an empty list.
            JSONArray dataArray = JSON.getJsonArray(data, StringDecoder.huren(""));
            if (dataArray == null) {
                return entity;
            }

            int length = dataArray.length();
            if (length == 0) {
                return entity;
            }

            ArrayList<ResultBundle.ResultItem> re = new ArrayList<>();
            // Elements that are null or raise JSONException are skipped, so the list can be
            // shorter than the array. For example, with three elements where the second is not an
            // object, two items are kept.
            for (int i = 0; i < length; i++) {
                try {
                    JSONObject itemObject = dataArray.getJSONObject(i);
                    if (itemObject == null) {
                        continue;
                    }

                    ResultBundle.ResultItem item = new ResultBundle.ResultItem();
                    item.setName(JSON.getString(itemObject, StringDecoder.huren("")));
                    item.setCover(JSON.getString(itemObject, StringDecoder.huren("")));
                    item.setUrl(JSON.getString(itemObject, StringDecoder.huren("")));
                    re.add(item);
                } catch (JSONException e) {
                    continue;
                }
            }
            entity.setItems(re);
            entity.setTimestamp(JSON.getLong(data, StringDecoder.huren("")));
        }
        return entity;
    }

    public static void fetch(String channelId, final ResultCallback<ResultBundle> requestCallBack) {
        NetworkClient.createPool().url(ApiUrls.getApiPath24()).params(buildParams(channelId)).enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int statusCode, String statusMessage, Throwable throwable) {
                // requestCallBack may be null, and every branch checks it before calling. A
                // transport failure passes on the network's status code and message with no
                // bundle.
                if (requestCallBack != null) {
                    requestCallBack.onError(statusCode, statusMessage, null);
                }
            }

            @Override
            public void onResponse(Request2 request2, Response2<String> response2) {
                ResultBundle bundle;
                // Any throwable while building or parsing the JSON is reported as code -2 with its
                // ErrorMessages text and no bundle.
                try {
                    JSONObject jsonObject = JSON.build(response2.body);
                    bundle = parseResult(jsonObject);
                } catch (Throwable e) {
                    if (requestCallBack != null) {
                        requestCallBack.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                if (bundle.getStatus() == 0) {// 成功返回0
                    if (requestCallBack != null) {
                        requestCallBack.onSuccess(bundle);
                    }
                } else {
                    // A non-zero status is passed on with the server's message and the parsed
                    // bundle, so the caller can still read whatever fields were filled.
                    int serverCode = bundle.getStatus();
                    String msg = bundle.getMessage();
                    if (requestCallBack != null) {
                        requestCallBack.onError(serverCode, msg, bundle);
                    }
                }
            }
        });
    }

    /**
     * The map holds three entries: channelId under one decoded key, plus two fixed decoded
     * key-value pairs.
     */
    private static Map<String, String> buildParams(String channelId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put(StringDecoder.huren(""), channelId);
        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        return paramsMap;
    }
}
