/*
 * Requests category data from one endpoint and hands the parsed reply to a ResultCallback.
 * fetchCategories and fetchCategoryPage follow the same path: check NetworkUtils.isActive, build a
 * request to ApiUrls.getApiPath27 with two headers, attach a parameter map that starts from
 * buildCommonParams, enqueue it, and parse the body through parseCategory in the response
 * listener. The listener then gets onSuccess with the JsonObjectResponse or onError: -4 when the
 * network check fails, -2 when parsing throws, the transport code on failure, and the reply's own
 * code otherwise. Each listener call is guarded, so a null listener is allowed.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.client.ClientInfo;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.response.JsonObjectResponse;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class CategoryApi {
    public static JsonObjectResponse parseCategory(JSONObject obj) {
        return parseCategoryItem(obj);
    }

    /**
     * Builds a fresh JsonObjectResponse from three top-level values of the reply: an int code, a
     * message string and a debug-info string; nothing nested is read.
     */
    private static JsonObjectResponse parseCategoryItem(JSONObject json) {
        JsonObjectResponse response = new JsonObjectResponse();
        response.setCode(JSON.getInt(json, StringDecoder.huren("")));
        response.setMessage(JSON.getString(json, StringDecoder.huren("")));
        response.setDebugInfo(JSON.getString(json, StringDecoder.huren("")));
        return response;
    }

    public static void fetchCategories(final ResultCallback<JsonObjectResponse> listener) {
        // The network check runs before any request is built, so onError(-4, ...) reaches the
        // listener synchronously on the caller's thread and no nonce or signature is generated.
        if (!NetworkUtils.isActive(InnerManager.getContext())) {
            if (listener != null) {
                listener.onError(-4, ErrorMessages.describeCode(-4), null);
            }
            return;
        }
        // The URL and both headers are identical to fetchCategoryPage; the two calls differ only
        // in the parameter map.
        RequestBuilder builder = (RequestBuilder) NetworkClient.createPool()
                .url(ApiUrls.getApiPath27())
                .addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getHeaderValue());
        builder
                .params(buildHeaders())
                .enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String error, Throwable throwable) {
                if (listener != null) {
                    listener.onError(code, error, null);
                }
            }

            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                JsonObjectResponse result;
                // Any Throwable from JSON.build or parseCategory is reported as -2 with its
                // described message, and the method returns before isSuccess is consulted.
                try {
                    result = parseCategory(JSON.build(response.body));
                } catch (Throwable e) {
                    if (listener != null) {
                        listener.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                if (result.isSuccess()) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                    return;
                }
                int code = result.getCode();
                String message = result.getMessage();
                // A failing reply with an empty message gets the generic text for its code, e.g.
                // code 7 with message "" is reported with ErrorMessages.describeCode(7).
                if (TextUtils.isEmpty(message)) {
                    message = ErrorMessages.describeCode(code);
                }
                if (listener != null) {
                    // Unlike the other error paths, the parsed result is passed along so the
                    // caller can still read its debug info.
                    listener.onError(code, message, result);
                }
            }
        });
    }

    /**
     * Same flow as fetchCategories, but the caller's partner feeds buildCommonParams and the
     * category id and page go into a JSON payload parameter.
     */
    public static void fetchCategoryPage(String partner, long categoryId, int page, final ResultCallback<JsonObjectResponse> listener) {
        if (!NetworkUtils.isActive(InnerManager.getContext())) {
            if (listener != null) {
                listener.onError(-4, ErrorMessages.describeCode(-4), null);
            }
            return;
        }
        RequestBuilder builder = (RequestBuilder) NetworkClient.createPool()
                .url(ApiUrls.getApiPath27())
                .addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getHeaderValue());
        builder
                .params(buildPageParams(partner, categoryId, page))
                .enqueue(new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int code, String error, Throwable throwable) {
                if (listener != null) {
                    listener.onError(code, error, null);
                }
            }

            @Override
            public void onSuccess(Request2 request, Response2<String> response) {
                JsonObjectResponse result;
                try {
                    result = parseCategory(JSON.build(response.body));
                } catch (Throwable e) {
                    if (listener != null) {
                        listener.onError(-2, ErrorMessages.describeCode(-2), null);
                    }
                    return;
                }
                if (result.isSuccess()) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                    return;
                }
                int code = result.getCode();
                String message = result.getMessage();
                if (TextUtils.isEmpty(message)) {
                    message = ErrorMessages.describeCode(code);
                }
                if (listener != null) {
                    listener.onError(code, message, result);
                }
            }
        });
    }

    private static Map<String, String> buildHeaders() {
        // Passes a fixed StringDecoder value as the partner rather than a caller's one, then adds
        // ClientInfo's string.
        Map<String, String> params = buildCommonParams(StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), ClientInfo.getInstance().getInfo());
        return params;
    }

    /**
     * Encodes one category and one page as a JSON object keyed by the id: categoryId 12 and page 3
     * give {"12":[3]}, stored as a string next to the common signed values.
     */
    private static Map<String, String> buildPageParams(String partner, long categoryId, int page) {
        Map<String, String> params = buildCommonParams(partner);
        JSONObject payload = new JSONObject();
        JSONArray arr = new JSONArray();
        arr.put(page);
        try {
            payload.put(String.valueOf(categoryId), arr);
        } catch (JSONException e) {
        }
        params.put(StringDecoder.huren(""), payload.toString());
        return params;
    }

    /**
     * Produces the parameters shared by both requests: a nonce, the ServerClock time in whole
     * seconds, a signature over nonce, DevInfo.sSecureKey and timestamp in that order, a fixed
     * value, the partner, the config token and the app id. The secure key itself is not placed in
     * the map.
     */
    private static Map<String, String> buildCommonParams(String partner) {
        String nonce = SignUtils.newNonce();
        // server time in seconds
        String ts = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        // The signature is computed from the exact nonce and ts strings sent below; generating
        // either again after this line would send values that differ from those signed.
        String signature = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, ts});
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.huren(""), StringDecoder.huren(""));
        params.put(StringDecoder.huren(""), nonce);
        params.put(StringDecoder.huren(""), ts);
        params.put(StringDecoder.huren(""), signature);
        params.put(StringDecoder.huren(""), PartnerUtils.getPartner(partner));
        params.put(StringDecoder.huren(""), ConfigManager.getInstance().getToken());
        params.put(StringDecoder.huren(""), AppInfo.getInstance().getId());
        return params;
    }
}
