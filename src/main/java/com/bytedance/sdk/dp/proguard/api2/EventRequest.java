/*
 * Reports one user event to the server and returns the server's acknowledgement as a
 * TagListResponse. submit attaches two headers, one of them from SignUtils.getHeaderValue, builds
 * the form fields with buildParams, and enqueues the request. The reply body is parsed by
 * parseResult and parseBody and then routed to the callback as a success or an error. buildParams
 * combines the caller's event fields with device, token, app and signing values read from shared
 * singletons such as ConfigManager, ServerClock and AppInfo.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.response.TagListResponse;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class EventRequest {

    public static TagListResponse parseResult(JSONObject jsonObject) {
        return parseBody(jsonObject);
    }

    /**
     * Only the status code, message and request id are read from the reply, and any other fields
     * are ignored.
     */
    private static TagListResponse parseBody(JSONObject data) {
        TagListResponse entity = new TagListResponse();
        entity.setStatusCode(JSON.getInt(data, StringDecoder.huren("")));
        entity.setStatusMessage(JSON.getString(data, StringDecoder.huren("")));
        entity.setRequestId(JSON.getString(data, StringDecoder.huren("")));
        return entity;
    }

    public static void submit(String channelName, int eventType, long groupId, String enterFrom, String categoryName, String pageCode, String eventTag, String extra, String position, String action, final ResultCallback<TagListResponse> requestCallback) {
        NetworkClient.createPool().url(ApiUrls.getApiPath16())
                .addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getHeaderValue())
                .params(buildParams(channelName, eventType, groupId, enterFrom, categoryName, pageCode, eventTag, extra, position, action)).enqueue((ResponseListener<String>) new ResponseListener<String>() {
            @Override
            public void onFailure(Request2 request, int statusCode, String statusMessage, Throwable throwable) {
                // requestCallback may be null, and every branch checks it. A transport failure
                // forwards the network's code and message with no response object.
                if (requestCallback != null) {
                    requestCallback.onError(statusCode, statusMessage, null);
                }
            }

            @Override
            public void onResponse(Request2 request2, Response2<String> response2) {
                TagListResponse apiResponse;
                // A body that cannot be built or parsed becomes error -2 with its ErrorMessages
                // text and a null payload.
                try {
                    JSONObject jsonObject = JSON.build(response2.body);
                    apiResponse = parseResult(jsonObject);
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
                    // An empty or null server message is replaced by ErrorMessages.describeCode
                    // for the server code. The parsed response is still passed to onError.
                    int serverCode = apiResponse.getCode();
                    String msg = apiResponse.getMessage();
                    if (TextUtils.isEmpty(msg)) {
                        msg = ErrorMessages.describeCode(serverCode);
                    }
                    if (requestCallback != null) {
                        requestCallback.onError(serverCode, msg, apiResponse);
                    }
                }
            }
        });
    }


    private static Map<String, String> buildParams(String channelName, int eventType, long groupId, String enterFrom, String categoryName, String pageCode, String eventTag, String extra, String position, String action) {
        Map<String, String> paramsMap = new HashMap<>();
        // did and cts are computed once and used both in the sign input and as separate fields, so
        // all three values must come from this same call for the sign to match them. cts is
        // ServerClock time in whole seconds, so 12345678 ms gives 12345.
        String did = SignUtils.generateId();
        String cts = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        String sign = SignUtils.sign(new String[]{did, DevInfo.sSecureKey, cts});
        String accessToken = ConfigManager.getInstance().getToken();

        paramsMap.put(StringDecoder.huren(""), action);
        paramsMap.put(StringDecoder.huren(""), String.valueOf(eventType));
        paramsMap.put(StringDecoder.huren(""), String.valueOf(groupId));
        paramsMap.put(StringDecoder.huren(""), enterFrom);
        paramsMap.put(StringDecoder.huren(""), "");
        paramsMap.put(StringDecoder.huren(""), categoryName);
        paramsMap.put(StringDecoder.huren(""), pageCode);
        paramsMap.put(StringDecoder.huren(""), eventTag);
        paramsMap.put(StringDecoder.huren(""), extra);
        paramsMap.put(StringDecoder.huren(""), position);
        paramsMap.put(StringDecoder.huren(""), "");
        paramsMap.put(StringDecoder.huren(""), "");

        // The partner value is derived from channelName, which is also sent unchanged further
        // down.
        paramsMap.put(StringDecoder.huren(""), PartnerUtils.getPartner(channelName));
        paramsMap.put(StringDecoder.huren(""), "");
        paramsMap.put(StringDecoder.huren(""), accessToken);


        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        paramsMap.put(StringDecoder.huren(""), DeviceUtils.getModel());
        paramsMap.put(StringDecoder.huren(""), "");
        paramsMap.put(StringDecoder.huren(""), DeviceUtils.getInstallId());

        paramsMap.put(StringDecoder.huren(""), cts);
        paramsMap.put(StringDecoder.huren(""), sign);
        paramsMap.put(StringDecoder.huren(""), did);
        paramsMap.put(StringDecoder.huren(""), channelName);

        // action must be non-null, because equals is called on it. One extra fixed field is added
        // only when action matches the decoded value.
        if (action.equals(StringDecoder.huren(""))) {
            paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        // Because a HashMap is used, the entries have no order, and a repeated key would keep only
        // the value put last.
        paramsMap.put(StringDecoder.huren(""), AppInfo.getInstance().getId());
        return paramsMap;
    }
}
