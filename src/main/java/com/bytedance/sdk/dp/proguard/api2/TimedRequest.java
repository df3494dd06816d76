/*
 * Requests a page of feed items for a channel and hands the parsed JsonArrayResponse to a
 * callback. submit fills the endpoint template with page and limit, adds two headers, the signed
 * device and app fields from buildParams and three more params, then enqueues the call. On a
 * reply, ItemParser.parseResponse converts the JSON, EventReporter records how long the parsing
 * took, and the result is routed to onSuccess or onError. buildParams reads device and screen
 * details through DeviceUtils, DensityUtils and NetworkUtils, using the context from InnerManager.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.player.ChannelProvider;
import com.bytedance.sdk.dp.proguard.netutil.EventReporter;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.response.JsonArrayResponse;
import com.bytedance.sdk.dp.utils.CountFormatter;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class TimedRequest {
    public static void submit(String channelName, long page, long limit, long offsetNumber, final ResultCallback<JsonArrayResponse> requestCallBack) {
        String apiPath = ApiUrls.getApiPath15();
        // The path template receives page and then limit as format arguments, so their order must
        // match the template's placeholders.
        apiPath = String.format(apiPath, page, limit);
        RequestBuilder requestBuilder = NetworkClient.createPool().url(apiPath);
        // The first header is a fixed pair and the second comes from SignUtils.getHeaderValue.
        // After the built map, the os type and two fixed pairs are added with addParam.
        requestBuilder.addHeader(StringDecoder.huren(""), StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), SignUtils.getHeaderValue())
                .params(buildParams(channelName, offsetNumber))
                .addParam(StringDecoder.huren(""), DeviceUtils.getOsType())
                .addParam(StringDecoder.huren(""), StringDecoder.huren(""))
                .addParam(StringDecoder.huren(""), StringDecoder.huren(""))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int statusCode, String statusMessage, Throwable throwable) {
                        if (requestCallBack != null) {
                            requestCallBack.onError(statusCode, statusMessage, null);
                        }
                    }

                    @Override
                    public void onResponse(Request2 request2, Response2<String> response2) {
                        JsonArrayResponse apiResponse;
                        try {
                            // Parse time is measured with elapsedRealtime, which is monotonic. It
                            // is reported only when parsing succeeds, because an exception jumps
                            // to the catch before the report.
                            long startParseTime = SystemClock.elapsedRealtime();
                            JSONObject jsonObject = JSON.build(response2.body);
                            apiResponse = ItemParser.parseResponse(jsonObject);
                            EventReporter.reportDuration(StringDecoder.huren(""), SystemClock.elapsedRealtime() - startParseTime);
                        } catch (Throwable e) {
                            // Any throwable from building, parsing or timing the reply lands here
                            // and is reported as -2 with its ErrorMessages text and no payload.
                            if (requestCallBack != null) {
                                requestCallBack.onError(-2, ErrorMessages.describeCode(-2), null);
                            }
                            return;
                        }
                        if (apiResponse.isSuccess()) {
                            if (requestCallBack != null) {
                                requestCallBack.onSuccess(apiResponse);
                            }
                        } else {
                            // A failed reply keeps the server code. An empty message is replaced
                            // by the ErrorMessages text for that code, and the parsed response is
                            // still passed on.
                            int serverCode = apiResponse.getCode();
                            String msg = apiResponse.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(serverCode);
                            }
                            if (requestCallBack != null) {
                                requestCallBack.onError(serverCode, msg, apiResponse);
                            }
                        }
                    }
                });
    }

    private static Map<String, String> buildParams(String channelName, long offsetNumber) {
        Map<String, String> paramsMap = new HashMap<>();
        String os_type = DeviceUtils.getOsType();
        // did and cts are taken once and reused both in the sign input and in their own fields, so
        // the three stay consistent. cts is ServerClock time in whole seconds, so 98765432 ms
        // gives 98765.
        String did = SignUtils.generateId();
        String cts = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        String sign = SignUtils.sign(new String[]{did, DevInfo.sSecureKey, cts});
        String accessToken = ConfigManager.getInstance().getToken();
        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        paramsMap.put(StringDecoder.huren(""), ChannelProvider.getChannel());
        paramsMap.put(StringDecoder.huren(""), sign);
        paramsMap.put(StringDecoder.huren(""), cts);
        paramsMap.put(StringDecoder.huren(""), did);
        paramsMap.put(StringDecoder.huren(""), PartnerUtils.getPartner(channelName));
        paramsMap.put(StringDecoder.huren(""), accessToken);
        paramsMap.put(StringDecoder.huren(""), DeviceUtils.getLanguage());
        // Build.VERSION.SDK_INT is the platform API level, sent as a decimal string.
        paramsMap.put(StringDecoder.huren(""), String.valueOf(Build.VERSION.SDK_INT));
        paramsMap.put(StringDecoder.huren(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()));
        paramsMap.put(StringDecoder.huren(""), os_type);
        paramsMap.put(StringDecoder.huren(""), DeviceUtils.getBrand());
        paramsMap.put(StringDecoder.huren(""), DeviceUtils.getManufacturer());
        // Density dpi, like the screen size below, is read through the context returned by
        // InnerManager.
        paramsMap.put(StringDecoder.huren(""), String.valueOf(DeviceUtils.getDensityDpi(InnerManager.getContext())));
        paramsMap.put(StringDecoder.huren(""), StringDecoder.huren(""));
        paramsMap.put(StringDecoder.huren(""), DeviceUtils.getModel());
        paramsMap.put(StringDecoder.huren(""), DeviceUtils.getOsVersion());

        paramsMap.put(StringDecoder.huren(""), CountFormatter.getDisplayText());

        // The resolution comes from a decoded format string, filled with width first and height
        // second in the default locale.
        String resolution = String.format(Locale.getDefault(), StringDecoder.huren(""), DensityUtils.getScreenWidth(InnerManager.getContext()), DensityUtils.getScreenHeight(InnerManager.getContext()));
        paramsMap.put(StringDecoder.huren(""), resolution);
        paramsMap.put(StringDecoder.huren(""), channelName);
        paramsMap.put(StringDecoder.huren(""), AppInfo.getInstance().getId());
        // offsetNumber is sent only when it is positive; 0 or a negative value leaves the key out.
        // For example, 0 adds nothing, while 40 adds the string "40".
        if (offsetNumber > 0) {
            paramsMap.put(StringDecoder.huren(""), String.valueOf(offsetNumber));
        }

        return paramsMap;
    }
}
