/*
 * Sends one signed request for a detail record and turns the JSON answer into an AdDetailResponse.
 * requestDetail builds the parameters through buildParams and queues the request on a pooled
 * network client. When the answer arrives it times parse, reports that duration, and then passes
 * the outcome to the callback. parse copies the top-level code, message and debug info, and fills
 * an AdDetail only when the nested data object is present. The callback may be null, and every
 * path checks it before calling.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.item.AdDetail;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.response.AdDetailResponse;
import com.bytedance.sdk.dp.proguard.netutil.EventReporter;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.player.ChannelProvider;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ApiRequest {

    /**
     * Delegates straight to parseDetail, so both give the same result for the same input.
     */
    public static AdDetailResponse parse(JSONObject jsonObject) {
        return parseDetail(jsonObject);
    }

    /**
     * A response is always returned; when the nested data object is absent, only code, message and
     * debug info are set and the data stays unset.
     */
    private static AdDetailResponse parseDetail(JSONObject jsonObject) {
        AdDetailResponse response = new AdDetailResponse();
        response.setCode(JSON.getInt(jsonObject, StringDecoder.huren("")));
        response.setMessage(JSON.getString(jsonObject,
                StringDecoder.huren("")));
        response.setDebugInfo(JSON.getString(jsonObject,
                StringDecoder.huren("")));

        JSONObject jsonData = JSON.getJsonObject(jsonObject, StringDecoder.huren(""));
        if (jsonData != null) {
            AdDetail detail = new AdDetail();
            // The whole data object is kept on the detail, so keys that are not copied into fields
            // below can still be read from it.
            detail.setRawJson(jsonData);

            detail.setStatus(JSON.getInt(
                    jsonData, StringDecoder.huren("")));
            detail.setDescription(JSON.getString(
                    jsonData, StringDecoder.huren("")));
            detail.setEnabled(JSON.getBoolean(
                    jsonData, StringDecoder.huren("")));

            detail.setOwnerId(JSON.getString(
                    jsonData, StringDecoder.huren("")));
            // Read as a double with 0.0 as the default, then narrowed to float: 0.75 stays 0.75f,
            // and a missing key gives 0.0f.
            detail.setProgress(Double.valueOf(JSON.getDouble(jsonData,
                    StringDecoder.huren(""), 0.0d)).floatValue());
            detail.setSubtitle(JSON.getString(
                    jsonData, StringDecoder.huren("")));
            detail.setFallbackText(JSON.getString(
                    jsonData, StringDecoder.huren("")));
            detail.setExtra(JSON.getString(
                    jsonData, StringDecoder.huren("")));

            response.setData(detail);
        }

        return response;
    }

    /**
     * The answer arrives later through the listener below and not through a return value;
     * sessionToken and ouid are used only to build the parameter map.
     */
    public static void requestDetail(String sessionToken, String ouid, ResultCallback<AdDetailResponse> callback) {
        // The cast recovers the builder type after the url and addHeader chain; the second header
        // gets a new salt from SignUtils on every call.
        RequestBuilder builder = (RequestBuilder) NetworkClient.createPool()
                .url(ApiUrls.getApiPath14())
                .addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.createSalt());

        builder.params(buildParams(sessionToken, ouid)).enqueue(new ResponseListener<String>() {
            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                ApiResponse resp;
                try {
                    // Only JSON building and parsing are timed, not the network; elapsedRealtime
                    // is monotonic, so a change of wall clock does not skew the duration.
                    long start = SystemClock.elapsedRealtime();
                    resp = parse(JSON.build(response.body));
                    long duration = SystemClock.elapsedRealtime() - start;
                    EventReporter.reportDuration(StringDecoder.huren(""), duration);
                } catch (Throwable ignored) {
                    // Any throwable from building the JSON, parsing or reporting lands here and
                    // becomes error code -2 with no response; the return skips the success and
                    // failure branch below.
                    ResultCallback resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                // On a server-level failure, the parsed response still goes to onError along with
                // its code, so the caller can inspect it.
                if (resp.isSuccess()) {
                    ResultCallback resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onSuccess(resp);
                    }
                } else {
                    int code = resp.getCode();
                    String message = resp.getMessage();
                    // A null or empty server message is replaced by the text ErrorMessages gives
                    // for that code.
                    if (TextUtils.isEmpty(message)) {
                        message = ErrorMessages.describeCode(code);
                    }
                    ResultCallback resultCallback = callback;
                    if (resultCallback != null) {
                        resultCallback.onError(code, message, resp);
                    }
                }
            }

            // Transport failures pass the client's own code and message through unchanged, with no
            // parsed response.
            @Override
            public void onFailure(Request2 request, int code, String message, Throwable exception) {
                if (callback != null) {
                    callback.onError(code, message, null);
                }
            }
        });
    }

    /**
     * Each call makes a new nonce and timestamp. The same two values that go into the sign are
     * also put into the map, so they must be created once and reused rather than regenerated
     * between the two uses.
     */
    private static Map<String, String> buildParams(String sessionToken, String ouid) {
        Map<String, String> params = new HashMap<>();
        String nonce = SignUtils.createNonce();
        // Server-clock milliseconds are divided by 1000 to get whole seconds; for example, 1234567
        // ms becomes "1234".
        String timestamp = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        // The sign input order is nonce, secure key, timestamp.
        String sign = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, timestamp});
        String userToken = ConfigManager.getInstance().getToken();

        params.put(StringDecoder.huren(""), sign);
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), ChannelProvider.getChannel());
        // Concatenating with "" turns the int into its decimal string.
        params.put(StringDecoder.huren(""), "" + Build.VERSION.SDK_INT);
        params.put(StringDecoder.huren(""), DeviceUtils.getDeviceId());
        params.put(StringDecoder.huren(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()));
        params.put(StringDecoder.huren(""), "" + DeviceUtils.getVersionCode(InnerManager.getContext()));
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), DeviceUtils.getOsVersion());
        params.put(StringDecoder.huren(""), DeviceUtils.getDeviceModel());
        params.put(StringDecoder.huren(""), CountFormatter.getFormat());
        params.put(StringDecoder.huren(""), timestamp);
        params.put(StringDecoder.huren(""), nonce);
        params.put(StringDecoder.huren(""), PartnerUtils.getPartner(sessionToken));
        params.put(StringDecoder.huren(""), userToken);
        params.put(StringDecoder.huren(""), ouid);
        params.put(StringDecoder.huren(""), AppInfo.getInstance().getAppId());
        return params;
    }
}
