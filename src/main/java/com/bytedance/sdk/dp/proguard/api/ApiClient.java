/*
 * Sends two asynchronous requests and turns their JSON bodies into typed results delivered through
 * a ResultCallback. submitSelection posts the common parameters plus a joined list of video ids to
 * a fixed URL. It then parses the body through parseResult, parseData and parseDetail into a
 * DetailMapResponse that maps each key of the data object to a DetailBean. requestList calls a
 * freshly signed URL and wraps the body in an ApiResponse. In both, onSuccess fires only when the
 * parsed result reports success, while server errors and transport failures go to onError, as do
 * parse failures in submitSelection.
 */
package com.bytedance.sdk.dp.proguard.api;

import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.model.DetailBean;
import com.bytedance.sdk.dp.proguard.netutil.DeviceIdProvider;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.params.CommonParams;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.ServerClock;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class ApiClient {

    /**
     * Evaluated once, when the class is initialised, so the device id read at that moment is used
     * by every later submitSelection call.
     */
    public static final String url = DeviceIdProvider.getDeviceId()  + StringDecoder.decode("");

    /**
     * Null or empty videoIds sends only the common parameters. callback may be null here, and
     * every path checks it before use, so results are then dropped.
     */
    public static void submitSelection(final ResultCallback<DetailMapResponse> callback, String[] videoIds) {
        // The outcome reaches the listener below after the request completes, not as this method's
        // return value.
        NetworkClient.createPool().newRequest(url)
                .addHeader(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .addHeader(StringDecoder.decode(""), SignUtils.getHeaderValue())
                .params(buildParams(videoIds))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onSuccess(Request2 request2,
                            Response2<String> response) {
                        DetailMapResponse r;
                        // Any Throwable thrown while building or parsing the body is reported as
                        // code -2 with its stock message and no result object, and the method
                        // stops there.
                        try {
                            JSONObject obj = JSON.build(response.body);
                            r = parseResult(obj);
                        } catch (Throwable e) {
                            if (callback != null) {
                                callback.onError(-2,
                                        ErrorMessages.describeCode(-2),
                                        null);
                            }
                            return;
                        }
                        if (r.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(r);
                            }
                        } else {
                            int code = r.getCode();
                            String msg = r.getMessage();
                            // An empty server message is replaced by the stock text for the code,
                            // and the parsed response still goes to onError so the caller can
                            // inspect it.
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(code);
                            }
                            if (callback != null) {
                                callback.onError(code, msg, r);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Request2 request2,
                            int code, String msg, Throwable throwable) {
                        // Transport failures pass the network layer's code and message through
                        // unchanged, with no parsed result.
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }
                });
    }


    /**
     * Never returns null: parseData always builds a new response, even when the data section is
     * absent.
     */
    public static DetailMapResponse parseResult(JSONObject object) {
        DetailMapResponse ad = parseData(object);
        return ad;
    }

    // Parses the common response fields, then one detail entry per key of the data object.
    private static DetailMapResponse parseData(JSONObject object) {
        // The whole root object is handed to parseFrom before the data section is read.
        DetailMapResponse ad = new DetailMapResponse();
        ad.parseFrom(object);
        JSONObject dataObj = JSON.getJsonObject(object, StringDecoder.decode(""));
        // The data object is stored even when null; in that case no details are added.
        ad.setData(dataObj);
        if (dataObj != null) {
            Iterator<String> iterator = dataObj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // If getJsonObject gives null for a key, parseDetail returns null and that null is
                // still stored under the key.
                ad.putDetail(key, parseDetail(JSON.getJsonObject(dataObj, key)));
            }
        }
        return ad;
    }

    /**
     * The callback must be non-null, since both listener paths call it without a check. The params
     * map is empty, so the request carries only the signed URL and one header.
     */
    public static void requestList(final ResultCallback<ApiResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // buildUrl runs on each call, giving every request its own timestamp, nonce and signature.
        NetworkClient.createPool().newRequest(buildUrl())
                .params(params)
                .addHeader(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onSuccess(Request2 request2,
                            Response2<String> response) {
                        // The ApiResponse constructor parses the body; success means a code of
                        // zero.
                        ApiResponse r = new ApiResponse(response.body);
                        if (r.isSuccess()) {
                            callback.onSuccess(r);
                        } else {
                            callback.onError(r.getCode(), r.getMessage(), r);
                        }
                    }

                    @Override
                    public void onFailure(Request2 request2, int code, String msg,
                            Throwable throwable) {
                        callback.onError(code, msg, null);
                    }
                });
    }

    // Signed URL: partner, timestamp in seconds, nonce and the signature over them with the secure key.
    private static String buildUrl() {
        // Server-clock milliseconds are divided by 1000 with truncation, e.g. 12345678 ms becomes
        // "12345".
        String t = String.valueOf(ServerClock.getInstance().currentTimeMillis() / 1000L);
        String nonce = SignUtils.nonce();
        // The signature covers nonce, secure key and timestamp in that order; the key goes into
        // the signature but is not one of the formatted URL arguments.
        String sig = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, t});
        return String.format(StringDecoder.decode(""),
                DevInfo.sPartner, t, nonce, sig);
    }

    /**
     * Starts from CommonParams.create() and adds the ids entry only when at least one id is given.
     */
    private static Map<String, String> buildParams(String[] videoIds) {
        Map<String, String> params = CommonParams.create();
        if (videoIds != null && videoIds.length > 0) {
            StringBuilder ids = new StringBuilder();
            // The separator goes between ids but not after the last: for {"a","b","c"} it is
            // appended after a and after b only.
            for (int i = 0; i < videoIds.length; i++) {
                ids.append(videoIds[i]);
                if (i < videoIds.length - 1) {
                    ids.append(StringDecoder.decode(""));
                }
            }
            // Map.put replaces any value already stored under the same key by the common
            // parameters.
            params.put(StringDecoder.decode(""), ids.toString());
        }
        return params;
    }

    /**
     * Returns null only for a null input; otherwise a bean is built from four sections, each
     * looked up once and then read key by key into numbered fields: four image strings, seventeen
     * top strings, nineteen content strings and three user strings. Missing sections or keys leave
     * the fields with whatever JSON.getString returns for them.
     */
    public static DetailBean parseDetail(JSONObject obj) {
        if (obj == null) {
            return null;
        }
        DetailBean bean = new DetailBean();
        JSONObject imageObj = JSON.getJsonObject(obj, StringDecoder.decode(""));
        bean.imageFirst = JSON.getString(imageObj, StringDecoder.decode(""));
        bean.imageSecond = JSON.getString(imageObj, StringDecoder.decode(""));
        bean.imageThird = JSON.getString(imageObj, StringDecoder.decode(""));
        bean.imageFourth = JSON.getString(imageObj, StringDecoder.decode(""));

        // The top section is fetched once and reused for all seventeen reads below.
        JSONObject topObj = JSON.getJsonObject(obj, StringDecoder.decode(""));
        bean.topFirst = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topSecond = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topThird = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topFourth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topFifth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topSixth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topSeventh = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topEighth = JSON.getString(topObj, StringDecoder.decode(""));

        bean.topNinth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topTenth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topEleventh = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topTwelfth = JSON.getString(topObj, StringDecoder.decode(""));

        bean.topThirteenth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topFourteenth = JSON.getString(topObj, StringDecoder.decode(""));

        bean.topFifteenth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topSixteenth = JSON.getString(topObj, StringDecoder.decode(""));
        bean.topSeventeenth = JSON.getString(topObj, StringDecoder.decode(""));

        // The content section feeds the nineteen content fields in order.
        JSONObject contentObj = JSON.getJsonObject(obj, StringDecoder.decode(""));
        bean.contentFirst = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentSecond = JSON.getString(contentObj, StringDecoder.decode(""));

        bean.contentThird = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentFourth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentFifth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentSixth = JSON.getString(contentObj, StringDecoder.decode(""));

        bean.contentSeventh = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentEighth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentNinth = JSON.getString(contentObj, StringDecoder.decode(""));

        bean.contentTenth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentEleventh = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentTwelfth = JSON.getString(contentObj, StringDecoder.decode(""));

        bean.contentThirteenth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentFourteenth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentFifteenth = JSON.getString(contentObj, StringDecoder.decode(""));

        bean.contentSixteenth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentSeventeenth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentEighteenth = JSON.getString(contentObj, StringDecoder.decode(""));
        bean.contentNineteenth = JSON.getString(contentObj, StringDecoder.decode(""));

        // The user section supplies the last three fields before the bean is returned.
        JSONObject userObj = JSON.getJsonObject(obj, StringDecoder.decode(""));
        bean.userFirst = JSON.getString(userObj, StringDecoder.decode(""));
        bean.userSecond = JSON.getString(userObj, StringDecoder.decode(""));
        bean.userThird = JSON.getString(userObj, StringDecoder.decode(""));

        return bean;
    }

}
