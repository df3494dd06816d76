/*
 * Fetches a signed record and parses a token, nickname, avatar and three paging integers into an
 * AppInfoResponse. fetchProfile takes only a callback; its parameters are just the shared signed
 * set from buildProfileParams, and its reply goes through parseProfile. Unlike the other request
 * classes, the success handler checks the callback once at the start. With a null callback the
 * body is therefore never parsed and no duration is reported.
 */
package com.bytedance.sdk.dp.proguard.api2;

import static unnamed.StringDecoder.huren;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.netutil.EventReporter;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.response.AppInfoResponse;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProfileRequests {

    /**
     * Used by fetchProfile's success path and delegates unchanged to buildProfile.
     */
    public static AppInfoResponse parseProfile(JSONObject object) {
        return buildProfile(object);
    }

    /**
     * A null object yields a default response instead of an exception. Missing keys become "" or 0
     * through org.json's optString and optInt.
     */
    private static AppInfoResponse buildProfile(JSONObject object) {
        AppInfoResponse response = new AppInfoResponse();
        if (object != null) {
            response.parseFrom(object);
            response.setToken(object.optString(huren("")));
            response.setNickname(object.optString(huren("")));
            response.setAvatar(object.optString(huren("")));
            response.setTotal(object.optInt(huren("")));
            response.setPageSize(object.optInt(huren("")));
            response.setPageNo(object.optInt(huren("")));
        }
        return response;
    }

    public static void fetchProfile(ResultCallback<AppInfoResponse> callbacks) {
        NetworkClient.createPool()
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.clientHeader())
                .url(ApiUrls.profileUrl())
                .addParams(buildProfileParams())
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String message, Throwable error) {
                        if (callbacks != null) {
                            callbacks.onError(code, message, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        // With a null callback the whole branch is skipped: no parsing, no timing
                        // report and no error reporting.
                        if (callbacks != null) {
                            AppInfoResponse info;
                            try {
                                // elapsedRealtime measures only the parse. The duration is
                                // reported only when parsing completes without throwing.
                                long start = SystemClock.elapsedRealtime();
                                info = ProfileRequests.parseProfile(JSON.build(response.data));
                                EventReporter.reportDuration(huren(""), SystemClock.elapsedRealtime() - start);
                            } catch (Throwable throwable) {
                               // A parse throwable is reported as code -2 with its generic
                               // message, and handling stops there.
                               callbacks.onError(-2, ErrorMessages.describeCode(-2), null);
                                return;
                            }
                            // A non-success response still goes to onError together with the
                            // parsed object. An empty message is replaced with the generic text
                            // for its code.
                            if (info.isSuccess()) {
                                callbacks.onSuccess(info);
                            } else {
                                int code = info.getCode();
                                String message = info.getMessage();
                                if (TextUtils.isEmpty(message)) {
                                    message = ErrorMessages.describeCode(code);
                                }
                                callbacks.onError(code, message, info);
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same signing scheme as the other request classes: a fresh nonce, the secure key and
     * the seconds timestamp. The partner lookup gets a null source.
     */
    private static Map<String, String> buildProfileParams() {
        Map<String, String> params = new HashMap<>();
        String request = SignUtils.createNonce();
        long timestamp = ServerClock.getInstance().currentTimeMillis() / 1000;
        String signature = SignUtils.sign(new String[]{request, DevInfo.sSecureKey, String.valueOf(timestamp)});
        params.put(huren(""), signature);
        params.put(huren(""), String.valueOf(timestamp));
        params.put(huren(""), request);
        String resolved = PartnerUtils.getPartner(null);
        params.put(huren(""), resolved);
        String configId = ConfigManager.getInstance().getToken();
        params.put(huren(""), configId);
        String presetValue = huren("");
        params.put(huren(""), presetValue);
        String appId = AppInfo.getInstance().getId();
        params.put(huren(""), appId);
        return params;
    }
}
