/*
 * Fetches a signed configuration and parses its JSON reply into an ApiResponse2 that holds a
 * TokenInfo. requestConfig builds a URL from a nonce, a server-clock timestamp and a signature,
 * adds headers and device parameters, and enqueues the request. Each outcome then becomes one
 * onSuccess or onFailure call on the callback, if the callback is non-null. parseResponse reads a
 * top-level code, message and trace id, plus four fields from a nested data object.
 */
package com.bytedance.sdk.dp.proguard.bv;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.netutil.DeviceIdProvider;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse2;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ConfigApi {
    /**
     * Computed once at class load from DeviceIdProvider.getDeviceId() plus a fixed suffix, so
     * later changes to that value do not affect this URL.
     */
    public static final String CONFIG_URL = DeviceIdProvider.getDeviceId()
            + StringDecoder.huren("");

    public static ApiResponse2 parseConfig(JSONObject json) {
        return parseResponse(json);
    }

    private static ApiResponse2 parseResponse(JSONObject json) {
        // A null object yields null; in onResponse the following isSuccess call then throws, and
        // the catch there reports code -2.
        if (json == null) {
            return null;
        }
        ApiResponse2 response = new ApiResponse2();
        response.setCode(JSON.getInt(json, StringDecoder.huren("")));
        response.setMessage(JSON.getString(json, StringDecoder.huren("")));
        response.setTraceId(JSON.getString(json, StringDecoder.huren("")));
        JSONObject data = JSON.getJsonObject(json, StringDecoder.huren(""));
        // The four token fields come from the nested data object and are packed into a TokenInfo
        // even when the top-level code signals failure.
        String token = JSON.getString(data, StringDecoder.huren(""));
        long expiresIn = JSON.getLong(data, StringDecoder.huren(""));
        String region = JSON.getString(data, StringDecoder.huren(""));
        int level = JSON.getInt(data, StringDecoder.huren(""));
        TokenInfo info = new TokenInfo(token, expiresIn, region, level);
        response.setTokenInfo(info);
        return response;
    }

    public static void requestConfig(ResultCallback<ApiResponse2> callback) {
        String deviceId = DeviceUtils.getDeviceId();
        String nonce = SignUtils.generateNonce();
        // Server time divided by 1000 and truncated, e.g. 12,345 becomes "12".
        String timestamp = String.valueOf(ServerClock.getInstance().getServerTime() / 1000);
        String signKey = SignUtils.SIGN_KEY;
        // The signature covers nonce, key, timestamp and device id in that argument order, and the
        // same nonce and timestamp values are also placed in the URL query.
        String signature = SignUtils.sign(nonce, signKey, timestamp, deviceId);
        String url = CONFIG_URL
                + StringDecoder.huren("") + nonce
                + StringDecoder.huren("") + timestamp
                + StringDecoder.huren("") + signature
                + StringDecoder.huren("") + DevInfo.sPartner;
        // The casts bring the chained calls' results back to RequestBuilder, so the optional
        // params below can be added to the same builder.
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) ((RequestBuilder)
                NetworkClient.createPool().url(url)
                        .header(StringDecoder.huren(""), StringDecoder.huren(""))
                        .header(StringDecoder.huren(""), SignUtils.getSignType())
                        .param(StringDecoder.huren(""), StringDecoder.huren(""))
                        .param(StringDecoder.huren(""), deviceId))
                .param(StringDecoder.huren(""), DeviceUtils.getUuid()))
                .param(StringDecoder.huren(""), DevInfo.sAppId);
        // Each of the three older identifiers is sent only when it is non-empty.
        if (!TextUtils.isEmpty(DevInfo.sOldPartner)) {
            builder.param(StringDecoder.huren(""), DevInfo.sOldPartner);
        }
        if (!TextUtils.isEmpty(DevInfo.sOldUUID)) {
            builder.param(StringDecoder.huren(""), DevInfo.sOldUUID);
        }
        if (!TextUtils.isEmpty(DevInfo.sContentUUID)) {
            builder.param(StringDecoder.huren(""), DevInfo.sContentUUID);
        }
        builder.enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String message, Throwable t) {
                if (callback != null) {
                    callback.onFailure(code, message, null);
                }
            }

            @Override
            public void onResponse(Request2 request, Response2<String> response) {
                ApiResponse2 apiResponse;
                boolean success;
                // A parse error, a null result or any exception from isSuccess all collapse into
                // code -2, with the message ErrorMessages gives for it.
                try {
                    String body = response.body;
                    apiResponse = parseConfig(JSON.build(body));
                    success = apiResponse.isSuccess();
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onFailure(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                if (success) {
                    // The device id that was used for signing is attached to the successful
                    // response before it is handed over.
                    apiResponse.setDeviceId(deviceId);
                    if (callback != null) {
                        callback.onSuccess(apiResponse);
                    }
                } else {
                    int code = apiResponse.getCode();
                    String msg = apiResponse.getMessage();
                    // Falls back to ErrorMessages' text for the code when the server sent no
                    // message; the parsed response still goes to the callback.
                    if (TextUtils.isEmpty(msg)) {
                        msg = ErrorMessages.describeCode(code);
                    }
                    if (callback != null) {
                        callback.onFailure(code, msg, apiResponse);
                    }
                }
            }
        });
    }
}
