/*
 * Sends a signed POST with a JSON body and reports the outcome to an IDPNativeCpsDataListener.
 * requestCpsData draws a fresh random UUID and uses buildSignedUrl to fill a URL template with
 * partner, timestamp, device id and signature. It uses buildCpsBody to wrap the caller's JSON
 * together with the app id and that same UUID. When a reply arrives, CpsResult parses it with the
 * UUID to decide success, and the listener gets either the raw body or the parsed code and
 * message.
 */
package com.bytedance.sdk.dp.proguard.api2;

import com.bytedance.sdk.dp.IDPNativeCpsDataListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.model.CpsResult;
import com.bytedance.sdk.dp.proguard.net.NetClient;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.ServerClock;

import java.util.UUID;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class CpsApi {
    /**
     * 通过url请求Cps
     */
    public static void requestCpsData(JSONObject jsonObject, IDPNativeCpsDataListener cpsDataListener) {
        // One id per call, shared by the request body and the CpsResult built from the reply.
        String uuid = UUID.randomUUID().toString();
        NetClient.post()
                .url(buildSignedUrl(StringDecoder.huren("")))
                .addHeader(StringDecoder.huren(""), StringDecoder.huren("")).jsonBody(buildCpsBody(jsonObject, uuid))
                .enqueue(new com.bytedance.sdk.dp.proguard.listener.ResponseListener<String>() {
                    @Override
                    public void onSuccess(com.bytedance.sdk.dp.proguard.http.Request2 call, com.bytedance.sdk.dp.proguard.http.Response2<String> response) {
                        // CpsResult is used only to decide success; on success the listener still
                        // receives the unparsed body string.
                        com.bytedance.sdk.dp.proguard.model.BaseResult<CpsResult> dpResponse = new CpsResult(response.body, uuid);
                        if (dpResponse.isSuccess()) {
                            cpsDataListener.onDPNativeDataLoad(response.body);
                        } else {
                            cpsDataListener.onDPError(dpResponse.getCode(), dpResponse.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(com.bytedance.sdk.dp.proguard.http.Request2 call, int code, String msg, Throwable throwable) {
                        // The listener is called without a null check in both branches, so it must
                        // be non-null.
                        cpsDataListener.onDPError(code, msg);
                    }
                });
    }

    /**
     * 将partner、时间戳、设备和签名填入url模板
     */
    private static String buildSignedUrl(String url) {
        // Seconds rather than milliseconds: for example, a server clock of 12345678 ms gives
        // "12345".
        String timestamp = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000);
        String device = DeviceUtils.getDeviceId();
        // The signature covers device id, secure key and timestamp in that order, and the same
        // device id and timestamp go into the URL, so both must come from this call.
        String hashcode = SignUtils.sign(new String[]{device, DevInfo.sSecureKey, timestamp});
        // The template needs its four format slots in the order partner, timestamp, device id,
        // signature.
        return String.format(url, DevInfo.sPartner, timestamp, device, hashcode);
    }

    private static JSONObject buildCpsBody(JSONObject jsonData, String requestId) {
        String appId = AppInfo.getInstance().getAppId();
        JSONObject jsonObject = JSON.build();
        JSON.putObject(jsonObject, StringDecoder.huren(""), appId);
        JSON.putObject(jsonObject, StringDecoder.huren(""), requestId);
        // The caller's JSON goes in as a string, not as a nested object.
        JSON.putObject(jsonObject, StringDecoder.huren(""), jsonData.toString());
        return jsonObject;
    }

}
