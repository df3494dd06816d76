/*
 * Requests items for a channel by POSTing a signed form, then parses the JSON reply into an
 * ItemResponse. buildItemParams stamps a fresh seconds timestamp, the device id, a signature over
 * both with the secure key, the token, the session id and the app id, alongside the channel,
 * offset and size. The reply goes through parseItem. The optional ResultCallback then receives
 * success, a server error with a message, or local code -2 when the body cannot be parsed.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.net.NetClient;
import com.bytedance.sdk.dp.proguard.request.FormRequest;
import com.bytedance.sdk.dp.proguard.common.SessionInfo;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ItemApi {
    /**
     * callback may be null; every branch checks it, so with a null callback the request still runs
     * but its outcome is dropped.
     */
    public static void requestItems(String channel, long offset, long size, final com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback<com.bytedance.sdk.dp.proguard.model.ItemResponse> callback) {
        ((FormRequest) NetClient.post().url(ApiUrls.getItemUrl())
                .addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getAuthHeader())).params(buildItemParams(channel, offset, size))
                .enqueue(new com.bytedance.sdk.dp.proguard.listener.ResponseListener<String>() {
                    @Override
                    public void onFailure(com.bytedance.sdk.dp.proguard.http.Request2 call, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            // Transport failures pass the network layer's code and message through
                            // unchanged, with no response object.
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(com.bytedance.sdk.dp.proguard.http.Request2 call, com.bytedance.sdk.dp.proguard.http.Response2<String> response) {
                        com.bytedance.sdk.dp.proguard.model.ItemResponse apiResponse;
                        try {
                            JSONObject jsonObject = JSON.build(response.body);
                            apiResponse = parseItem(jsonObject);
                        } catch (Throwable e) {
                            // Any exception from building or parsing the JSON is reported as code
                            // -2 with its standard description, and the method returns before the
                            // success check.
                            if (callback != null) {
                                callback.onError(-2, com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(-2), null);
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
                                // A null or empty server message is replaced by the standard
                                // description for the returned code, so the callback gets text
                                // that matches the code.
                                msg = com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(code);
                            }

                            if (callback != null) {
                                // Unlike the failure paths, the parsed response is passed along,
                                // so the caller can still read its request id.
                                callback.onError(code, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Builds a new map and a new timestamp on every call, so each request carries its own
     * signature; the channel argument arrives here as mItemId.
     */
    private static Map<String, String> buildItemParams(String mItemId, long offset, long pageSize) {
        String device = DeviceUtils.getDeviceId();
        String timestamp = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        // Same signing as the other API classes: device id, secure key, timestamp, in that order,
        // and the same timestamp and device id are also sent as plain values.
        String hashCode = SignUtils.sign(new String[]{device, DevInfo.sSecureKey, timestamp});
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.huren(""), hashCode);
        params.put(StringDecoder.huren(""), timestamp);
        params.put(StringDecoder.huren(""), device);
        params.put(StringDecoder.huren(""), ConfigManager.getInstance().getToken());
        params.put(StringDecoder.huren(""), SessionInfo.getInstance().getSessionId());
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), mItemId);
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        // Offset and size are sent as decimal strings, for example offset 20 and size 10 become
        // "20" and "10", without any range check.
        params.put(StringDecoder.huren(""), String.valueOf(offset));
        params.put(StringDecoder.huren(""), String.valueOf(pageSize));
        params.put(StringDecoder.huren(""), AppInfo.getInstance().getAppId());
        return params;
    }


    /**
     * Public so that other code can parse an already-built JSONObject the same way requestItems
     * does.
     */
    public static com.bytedance.sdk.dp.proguard.model.ItemResponse parseItem(JSONObject obj) {
        return parseItemFields(obj);
    }

    private static com.bytedance.sdk.dp.proguard.model.ItemResponse parseItemFields(JSONObject obj) {
        com.bytedance.sdk.dp.proguard.model.ItemResponse video = new com.bytedance.sdk.dp.proguard.model.ItemResponse();
        // Only the code, message and request id are copied from obj into the new ItemResponse.
        video.setCode(JSON.getInt(obj, StringDecoder.huren("")));
        video.setMessage(JSON.getString(obj, StringDecoder.huren("")));
        video.setRequestId(JSON.getString(obj, StringDecoder.huren("")));
        return video;
    }

}
