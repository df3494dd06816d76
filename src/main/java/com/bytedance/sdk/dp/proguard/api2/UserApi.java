/*
 * Issues two signed form POSTs about an account. requestAccount sends a user id and a uid, and its
 * reply yields a name, a description and a numeric value. requestAccountDetail sends a uid, and
 * its reply yields an id. Both start from commonParams, which adds a fresh seconds timestamp, the
 * device id, a signature over device id, secure key and timestamp, the token, the session id and
 * the app id. Each reply is parsed inside onSuccess and handed to the callback as success, server
 * error, or code -2 when parsing throws; with a null callback the reply is ignored.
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

public class UserApi {
    /**
     * userId must be non-null: buildAccountParams calls toString on it while the request is being
     * built, so a null throws in the calling thread before anything is sent.
     */
    public static void requestAccount(Long userId, String uid, final com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback<com.bytedance.sdk.dp.proguard.model.AccountResponse> callback) {
        ((FormRequest) NetClient.post().addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getAuthHeader()).url(ApiUrls.getAccountUrl()))
                .params(buildAccountParams(userId, uid)).enqueue(new com.bytedance.sdk.dp.proguard.listener.ResponseListener<String>() {
            @Override
            public void onFailure(com.bytedance.sdk.dp.proguard.http.Request2 call, int code, String msg, Throwable throwable) {
                if (callback != null) {
                    // Transport failures forward the network code and message with a null
                    // response.
                    callback.onError(code, msg, null);
                }
            }

            @Override
            public void onSuccess(com.bytedance.sdk.dp.proguard.http.Request2 call, com.bytedance.sdk.dp.proguard.http.Response2<String> response) {
                if (callback != null) {
                    com.bytedance.sdk.dp.proguard.model.AccountResponse apiResponse;
                    try {
                        JSONObject jsonObject = JSON.build(response.body);
                        apiResponse = parseAccount(jsonObject);
                    } catch (Throwable e) {
                        // An exception while building or parsing the JSON is reported as code -2
                        // with its standard description.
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

    /**
     * Public so that a JSONObject can be parsed outside a request; a null obj gives an empty
     * response rather than an exception.
     */
    public static com.bytedance.sdk.dp.proguard.model.AccountResponse parseAccount(JSONObject obj) {
        return buildAccount(obj);
    }

    /**
     * The request-specific fields are put after commonParams, so they would replace any common
     * entry with the same key.
     */
    private static Map<String, String> buildAccountParams(Long userId, String uid) {
        HashMap<String, String> params = commonParams();
        params.put(StringDecoder.huren(""), userId.toString());
        params.put(StringDecoder.huren(""), uid);
        return params;
    }

    private static com.bytedance.sdk.dp.proguard.model.AccountResponse buildAccount(JSONObject obj) {
        com.bytedance.sdk.dp.proguard.model.AccountResponse account = new com.bytedance.sdk.dp.proguard.model.AccountResponse();
        // A null object yields a response with no fields parsed, so its status is whatever
        // AccountResponse starts with.
        if (obj == null) {
            return account;
        }
        account.parseStatus(obj);
        // The account fields live in a nested object; when it is missing, only the status fields
        // are set.
        JSONObject dataObj = JSON.getJsonObject(obj, StringDecoder.huren(""));
        if (dataObj != null) {
            // org.json's optString returns an empty string, not null, for a missing key.
            account.setName(dataObj.optString(StringDecoder.huren("")));
            account.setDescription(dataObj.optString(StringDecoder.huren("")));
            // optLong gives 0 for a missing or unparsable value, and the result is boxed to Long
            // for setValue.
            account.setValue(Long.valueOf(dataObj.optLong(StringDecoder.huren(""))));
        }
        return account;
    }

    /**
     * Follows the same flow as requestAccount, but only the uid is added to the common parameters.
     */
    public static void requestAccountDetail(String uid, final com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback<com.bytedance.sdk.dp.proguard.model.AccountDetailResponse> callback) {
        ((FormRequest) NetClient.post().addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getAuthHeader()).url(ApiUrls.getAccountDetailUrl()))
                .params(buildAccountDetailParams(uid)).enqueue(new com.bytedance.sdk.dp.proguard.listener.ResponseListener<String>() {
            @Override
            public void onFailure(com.bytedance.sdk.dp.proguard.http.Request2 call, int code, String msg, Throwable throwable) {
                if (callback != null) {
                    callback.onError(code, msg, null);
                }
            }

            @Override
            public void onSuccess(com.bytedance.sdk.dp.proguard.http.Request2 call, com.bytedance.sdk.dp.proguard.http.Response2<String> response) {
                // With a null callback the body is never parsed.
                if (callback != null) {
                    com.bytedance.sdk.dp.proguard.model.AccountDetailResponse apiResponse;
                    try {
                        JSONObject jsonObject = JSON.build(response.body);
                        apiResponse = parseAccountDetail(jsonObject);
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
                            msg = com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(code);
                        }
                        callback.onError(code, msg, apiResponse);
                    }
                }
            }
        });
    }

    public static com.bytedance.sdk.dp.proguard.model.AccountDetailResponse parseAccountDetail(JSONObject obj) {
        return buildAccountDetail(obj);
    }

    private static Map<String, String> buildAccountDetailParams(String uid) {
        HashMap<String, String> params = commonParams();
        params.put(StringDecoder.huren(""), uid);
        return params;
    }

    private static com.bytedance.sdk.dp.proguard.model.AccountDetailResponse buildAccountDetail(JSONObject obj) {
        com.bytedance.sdk.dp.proguard.model.AccountDetailResponse accountDetail = new com.bytedance.sdk.dp.proguard.model.AccountDetailResponse();
        if (obj == null) {
            return accountDetail;
        }
        accountDetail.parseStatus(obj);
        JSONObject dataObj = JSON.getJsonObject(obj, StringDecoder.huren(""));
        if (dataObj != null) {
            // The numeric id is stored as its decimal string: 42 becomes "42", and a missing id
            // becomes "0".
            accountDetail.setId(Long.toString(dataObj.optLong(StringDecoder.huren(""))));
        }
        return accountDetail;
    }

    /**
     * Builds a new map on every call; the signature must use the same device id and timestamp that
     * are placed into the map beside it.
     */
    private static HashMap<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<>();
        String device = DeviceUtils.getDeviceId();
        // Seconds from ServerClock: for example, 12345678 ms gives "12345".
        String timestamp = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        String hashcode = SignUtils.sign(new String[]{device, DevInfo.sSecureKey, timestamp});
        params.put(StringDecoder.huren(""), hashcode);
        params.put(StringDecoder.huren(""), timestamp);
        params.put(StringDecoder.huren(""), device);
        params.put(StringDecoder.huren(""), ConfigManager.getInstance().getToken());
        params.put(StringDecoder.huren(""), SessionInfo.getInstance().getSessionId());
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), AppInfo.getInstance().getAppId());
        return params;
    }

}
