/*
 * Queries a fixed endpoint for a single boolean flag, identified by the device id, install id and
 * app id, and reports the answer to an optional callback. The listener first reads the top-level
 * code. Only code 0 with a nested data object produces onSuccess, with the flag read from that
 * object. Every other outcome goes to onError.
 */
package com.bytedance.sdk.dp.proguard.api2;

import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class FeatureFlagApi {

    /**
     * The callback may be null, in which case the request still runs but its result is dropped.
     */
    public static void requestFeatureFlag(final ResultCallback<Boolean> callback) {
        ((RequestBuilder) NetworkClient.createPool()
                .url(StringDecoder.decode(""))
                .addHeader(StringDecoder.decode(""), StringDecoder.decode(""))
                .addParam(StringDecoder.decode(""), DeviceUtils.getDeviceId())
                .addParam(StringDecoder.decode(""), DeviceUtils.getInstallId())
                .addParam(StringDecoder.decode(""), DeviceUtils.getAppId()))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        JSONObject jsonObject;
                        int code;
                        // Both parsing the body and reading the code sit inside the try, so a bad
                        // body or a missing code ends in error -2.
                        try {
                            jsonObject = JSON.build(response.body);
                            code = JSON.getInt(jsonObject, StringDecoder.decode(""));
                        } catch (Throwable throwable) {
                            if (callback != null) {
                                callback.onError(-2,
                                        ErrorMessages.describeCode(-2),
                                        null);
                            }
                            return;
                        }
                        // Zero is the only code treated as success.
                        if (code == 0) {
                            JSONObject data = JSON.getJsonObject(jsonObject, StringDecoder.decode(""));
                            // A successful code without a data object is still reported as error
                            // -2, the same as an unparseable body.
                            if (data != null) {
                                // false is passed as the third argument together with the key when
                                // the flag is read.
                                boolean isShortVideoOpen = JSON.getBoolean(data, StringDecoder.decode(""), false);
                                if (callback != null) {
                                    callback.onSuccess(isShortVideoOpen);
                                }
                            } else if (callback != null) {
                                callback.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                        } else {
                            // For a non-zero code, the message is taken as sent by the server and
                            // is not replaced when empty. The third argument to onError here is
                            // false rather than null.
                            String msg = JSON.getString(jsonObject, StringDecoder.decode(""));
                            if (callback != null) {
                                callback.onError(code, msg, false);
                            }
                        }
                    }
                });
    }

}
