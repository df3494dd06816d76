/*
 * Fetches a detail record for either a video or an article and turns the JSON reply into a
 * DetailInfo with a DetailExtra attached. requestDetail picks the URL by the isVideo flag, adds
 * two headers and the signed parameter map from buildDetailParams, then enqueues the call. Its
 * listener parses the body through parseDetail and buildDetail and hands the result or an error to
 * the optional callback. Transport failures keep their own code, parse failures become code -2,
 * and an unsuccessful parsed reply keeps the server's code and message.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.model.DetailExtra;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.response.DetailInfo;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class DetailApi {

    /**
     * Public entry point used by the response listener; it only delegates to buildDetail.
     */
    public static DetailInfo parseDetail(JSONObject rootJson) {
        return buildDetail(rootJson);
    }

    private static DetailInfo buildDetail(JSONObject rootJson) {
        DetailInfo detailInfo = new DetailInfo();
        // parseFrom fills the base fields from the root object before the nested object is read.
        detailInfo.parseFrom(rootJson);

        // optJSONObject returns null when the key is missing or is not an object, so the block
        // below is guarded.
        JSONObject dataJson = rootJson.optJSONObject(StringDecoder.decode(""));

        // An extra is attached even when the nested object is absent, so getData never has to cope
        // with a reply that lacked it.
        DetailExtra detailExtra = new DetailExtra();
        if (dataJson != null) {
            // With org.json, optBoolean yields false and optString yields an empty string when a
            // key is missing, so a partial object still parses.
            detailExtra.enabled = dataJson.optBoolean(StringDecoder.decode(""));
            detailExtra.description = dataJson.optString(StringDecoder.decode(""));
            detailExtra.checked = dataJson.optBoolean(StringDecoder.decode(""));
            detailExtra.id = dataJson.optString(StringDecoder.decode(""));
        }
        detailInfo.setData(detailExtra);
        return detailInfo;
    }

    /**
     * Sends the request asynchronously and reports exactly one outcome to callback, which may be
     * null.
     */
    public static void requestDetail(String id, boolean isVideo, final ResultCallback<DetailInfo> callback) {
        ((RequestBuilder) NetworkClient.createPool()
                .url(isVideo ? ApiUrls.getVideoDetailUrl() : ApiUrls.getArticleDetailUrl())
                .addHeader(StringDecoder.decode(""), StringDecoder.decode(""))
                .addHeader(StringDecoder.decode(""), SignUtils.getSignHeader()))
                .addParams(buildDetailParams(id))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        DetailInfo detailInfo;
                        // Any throwable from JSON.build or parsing, including one caused by a
                        // malformed or empty body, is turned into code -2 instead of escaping the
                        // listener.
                        try {
                            JSONObject rootJson = JSON.build(response.body);
                            detailInfo = parseDetail(rootJson);
                        } catch (Throwable throwable) {
                            if (callback != null) {
                                callback.onError(-2,
                                        ErrorMessages.describeCode(-2),
                                        null);
                            }
                            return;
                        }
                        // isSuccess decides between the two branches. On failure, detailInfo is
                        // still passed as the third argument so the caller can inspect what was
                        // parsed.
                        if (detailInfo.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(detailInfo);
                            }
                        } else {
                            int errorCode = detailInfo.getCode();
                            String msg = detailInfo.getMessage();
                            // A null or empty server message is replaced with the stock text for
                            // that code.
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(errorCode);
                            }
                            if (callback != null) {
                                callback.onError(errorCode, msg, detailInfo);
                            }
                        }
                    }
                });
    }

    private static HashMap<String, String> buildDetailParams(String id) {
        HashMap<String, String> params = new HashMap<>();
        // One nonce and one time string are created and reused, because the signature covers
        // exactly the values that are sent alongside it.
        String nonce = SignUtils.createNonce();
        // Integer division drops the last three digits; for example, a server time of 12345678
        // becomes "12345".
        String time = String.valueOf(ServerClock.getInstance().getServerTime() / 1000);
        // The signature input order is nonce, secure key, then time.
        String sign = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, time});
        params.put(StringDecoder.decode(""), sign);
        params.put(StringDecoder.decode(""), time);
        params.put(StringDecoder.decode(""), nonce);
        params.put(StringDecoder.decode(""), id);
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), PartnerUtils.getPartner(null));
        params.put(StringDecoder.decode(""), ConfigManager.getInstance().getToken());
        params.put(StringDecoder.decode(""), AppInfo.getInstance().getId());
        return params;
    }
}
