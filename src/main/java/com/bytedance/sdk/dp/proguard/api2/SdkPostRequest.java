/*
 * Posts an SDK-level event and returns the server's generic reply as ApiResponse<Object>. submit
 * sets two headers, builds the form fields with buildParams and enqueues the request through
 * NetworkClient. It converts the reply body with ApiResponse.parseFrom before choosing between
 * onSuccess and onError. The fields mix the caller's channel, event type and optional extras with
 * signing, partner, token and app values taken from shared singletons.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.item.OptionalParams;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class SdkPostRequest {

    public static void submit(String channelName, String enterFrom, String eventType, OptionalParams optionalParams, final ResultCallback<ApiResponse<Object>> requestCallback) {
        NetworkClient.createPool().url(ApiUrls.getApiPath17()).addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getHeaderValue()).params(buildParams(channelName, enterFrom, eventType, optionalParams)).enqueue(new ResponseListener<String>() {
            @Override
            public void onResponse(Request2 request2, Response2<String> response2) {
                ApiResponse<Object> apiResponse;
                // A fresh ApiResponse is filled from the JSON. Any throwable while building or
                // parsing becomes error -2 with no payload.
                try {
                    JSONObject jsonObject = JSON.build(response2.body);
                    apiResponse = new ApiResponse<>();
                    apiResponse.parseFrom(jsonObject);
                } catch (Throwable e) {
                    if (requestCallback != null) {
                        requestCallback.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                if (apiResponse.isSuccess()) {
                    if (requestCallback != null) {
                        requestCallback.onSuccess(apiResponse);
                    }
                } else {
                    // An empty server message is replaced by ErrorMessages.describeCode for the
                    // server code, and the parsed response still goes to onError.
                    int serverCode = apiResponse.getCode();
                    String message = apiResponse.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        message = ErrorMessages.describeCode(serverCode);
                    }
                    if (requestCallback != null) {
                        requestCallback.onError(serverCode, message, apiResponse);
                    }
                }
            }

            @Override
            public void onFailure(Request2 request2, int i, String s, Throwable throwable) {
                // A network-level failure forwards the transport code and text with a null
                // payload, and nothing is called when no callback was given.
                if (requestCallback != null) {
                    requestCallback.onError(i, s, null);
                }
            }
        });
    }

    private static Map<String, String> buildParams(String channelName, String enterFrom, String eventType, OptionalParams optionalParams) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        paramsMap.put(StringDecoder.huren(""), channelName);
        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        // This timestamp comes from the device clock in seconds, while cts below uses ServerClock,
        // so the two values can differ.
        paramsMap.put(StringDecoder.huren(""), String.valueOf(System.currentTimeMillis() / 1000));
        paramsMap.put(StringDecoder.huren(""), eventType);
        // Optional extras are serialized with asString and added only when optionalParams is
        // non-null; otherwise that key is absent.
        if (optionalParams != null) {
            paramsMap.put(StringDecoder.huren(""), optionalParams.asString());
        }


        // The signature covers the device id, DevInfo.sSecureKey and cts in that order. The same
        // deviceId and cts are also sent as separate fields, so they must not be recomputed
        // between the two uses.
        String deviceId = SignUtils.generateId();
        String cts = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        String sign = SignUtils.sign(new String[]{deviceId, DevInfo.sSecureKey, cts});

        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        paramsMap.put(StringDecoder.huren(""), deviceId);
        paramsMap.put(StringDecoder.huren(""), cts);
        paramsMap.put(StringDecoder.huren(""), sign);

        // The partner is resolved for an empty channel name here, not for channelName.
        paramsMap.put(StringDecoder.huren(""), PartnerUtils.getPartner(""));
        paramsMap.put(StringDecoder.huren(""), ConfigManager.getInstance().getToken());
        String appId = AppInfo.getInstance().getId();
        paramsMap.put(StringDecoder.huren(""), appId);
        return paramsMap;
    }

}
