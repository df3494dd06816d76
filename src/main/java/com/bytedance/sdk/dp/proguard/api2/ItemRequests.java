/*
 * Requests a single item from the item endpoint and maps its JSON reply into a NamedResponse.
 * fetchItemPage and fetchItem differ only in the fixed dimension constant they pass to
 * postItemRequest. Both then go through buildItemParams, which signs a fresh nonce and a seconds
 * timestamp and adds the caller's source, id and dimension. Reply handling follows the feed
 * requests: transport errors, parse exceptions (code -2) and unsuccessful responses all go to
 * onError, and only a successful parse reaches onSuccess.
 */
package com.bytedance.sdk.dp.proguard.api2;

import static unnamed.StringDecoder.huren;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.response.NamedResponse;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ItemRequests {

    /**
     * Used by the success handler in postItemRequest and delegates unchanged to buildItem.
     */
    public static NamedResponse parseItem(JSONObject res) {
        return buildItem(res);
    }

    /**
     * Passes its own fixed dimension constant, which is the only thing that distinguishes it from
     * fetchItem.
     */
    public static void fetchItemPage(String source, long id, ResultCallback<NamedResponse> callbacks) {
        postItemRequest(source, huren(""), id, callbacks);
    }

    public static void fetchItem(String source, long id, ResultCallback<NamedResponse> callbacks) {
        postItemRequest(source, huren(""), id, callbacks);
    }

    /**
     * Reads three text fields and three integer codes straight from the object. Unlike
     * buildChannel, it does not call parseFrom.
     */
    private static NamedResponse buildItem(JSONObject object) {
        NamedResponse response = new NamedResponse();
        response.setPrimaryCode(JSON.getInt(object, huren("")));
        response.setPrimaryText(JSON.getString(object, huren("")));
        response.setSecondaryText(JSON.getString(object, huren("")));
        response.setExtraText(JSON.getString(object, huren("")));
        response.setSecondaryCode(JSON.getInt(object, huren("")));
        response.setExtraCode(JSON.getInt(object, huren("")));
        return response;
    }

    /**
     * The headers match those of the feed and profile requests. The dimension comes from the
     * public wrappers, and the parameters are built once per call.
     */
    private static void postItemRequest(String source, String dimension, long id, ResultCallback<NamedResponse> callbacks) {
        NetworkClient.createPool()
                .url(ApiUrls.itemUrl())
                .addHeader(huren(""), huren(""))
                .addHeader(huren(""), SignUtils.clientHeader())
                .addParams(buildItemParams(source, dimension, id))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String message, Throwable error) {
                        if (callbacks != null) {
                            callbacks.onError(code, message, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        NamedResponse info;
                        try {
                            // A throwable while building or parsing the JSON becomes code -2, and
                            // handling stops before isSuccess is consulted.
                            info = parseItem(JSON.build(response.data));
                        } catch (Throwable throwable) {
                            if (callbacks != null) {
                                callbacks.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        // An unsuccessful response goes to onError together with its code. An
                        // empty message is replaced with the generic text for that code.
                        if (info.isSuccess()) {
                            if (callbacks != null) {
                                callbacks.onSuccess(info);
                            }
                        } else {
                            int code = info.getCode();
                            String message = info.getMessage();
                            if (TextUtils.isEmpty(message)) {
                                message = ErrorMessages.describeCode(code);
                            }
                            if (callbacks != null) {
                                callbacks.onError(code, message, info);
                            }
                        }
                    }
                });
    }

    /**
     * Unlike the feed and profile parameter builders, this passes the caller's source to the
     * partner lookup. The id is sent as a decimal string, for example 42 becomes "42".
     */
    private static Map<String, String> buildItemParams(String source, String dimension, long id) {
        String presetValue = huren("");
        String nonce = SignUtils.createNonce();
        // Integer division truncates to whole seconds, for example 1999 ms becomes 1. The
        // signature below must use this same seconds value that is sent as a parameter.
        long timestamp = ServerClock.getInstance().currentTimeMillis() / 1000;
        String signature = SignUtils.sign(
                new String[]{nonce, DevInfo.sSecureKey, String.valueOf(timestamp)});

        Map<String, String> fields = new HashMap<>();
        fields.put(huren(""), presetValue);
        fields.put(huren(""), nonce);
        fields.put(huren(""), String.valueOf(timestamp));
        fields.put(huren(""), signature);
        fields.put(huren(""), PartnerUtils.getPartner(source));
        String configId = ConfigManager.getInstance().getToken();
        fields.put(huren(""), configId);
        fields.put(huren(""), String.valueOf(id));
        fields.put(huren(""), dimension);
        String appId = AppInfo.getInstance().getId();
        fields.put(huren(""), appId);
        return fields;
    }
}
