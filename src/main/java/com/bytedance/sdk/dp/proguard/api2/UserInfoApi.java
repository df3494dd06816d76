/*
 * Loads the user-center record. requestUserInfo sends a signed request built by buildCommonParams
 * to the user-info URL, and the listener parses the reply through parseUserInfo into a UserInfo2
 * carrying a UserExtra. Outcomes reach the optional callback in three ways: transport errors keep
 * their own code, unparseable bodies become -2, and unsuccessful replies keep the server code with
 * a message that falls back to ErrorMessages text when empty. The parameter map carries partner,
 * token, system and device details, network type, channel and app id, next to the nonce, time and
 * signature.
 */
package com.bytedance.sdk.dp.proguard.api2;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.bt.RequestBuilder;
import com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages;
import com.bytedance.sdk.dp.proguard.event2.PartnerUtils;
import com.bytedance.sdk.dp.proguard.player.ChannelProvider;
import com.bytedance.sdk.dp.proguard.model.UserExtra;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.bv.ConfigManager;
import com.bytedance.sdk.dp.proguard.response.UserInfo2;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;
import com.bytedance.sdk.dp.proguard.network.ApiUrls;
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

/**
 * 用户中心信息
 */
public class UserInfoApi {

    /**
     * 请求用户中心信息
     *
     * @param callback 请求结果
     */
    public static void requestUserInfo(final ResultCallback<UserInfo2> callback) {
        ((RequestBuilder) NetworkClient.createPool()
                .url(ApiUrls.getUserInfoUrl())
                .addHeader(StringDecoder.decode(""), StringDecoder.decode(""))
                .addHeader(StringDecoder.decode(""), SignUtils.getSignHeader())).addParams(buildCommonParams())
                .enqueue(new ResponseListener<String>() {
                    @Override
                    public void onFailure(Request2 request, int code, String msg, Throwable throwable) {
                        // Transport failures pass through unchanged, with no partial result.
                        if (callback != null) {
                            callback.onError(code, msg, null);
                        }
                    }

                    @Override
                    public void onSuccess(Request2 request, Response2<String> response) {
                        UserInfo2 userInfo;
                        // JSON.build and parseUserInfo share one try, so any throwable from either
                        // becomes error -2 and stops further handling.
                        try {
                            JSONObject responseJson = JSON.build(response.body);
                            userInfo = parseUserInfo(responseJson);
                        } catch (Throwable throwable) {
                            if (callback != null) {
                                callback.onError(-2,
                                        ErrorMessages.describeCode(-2),
                                        null);
                            }
                            return;
                        }
                        // On failure, userInfo is still handed to onError so the caller can read
                        // whatever fields were parsed.
                        if (userInfo.isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(userInfo);
                            }
                        } else {
                            int errorCode = userInfo.getCode();
                            String msg = userInfo.getMessage();
                            // Covers both a null and an empty server message.
                            if (TextUtils.isEmpty(msg)) {
                                msg = ErrorMessages.describeCode(errorCode);
                            }
                            if (callback != null) {
                                callback.onError(errorCode, msg, userInfo);
                            }
                        }
                    }
                });
    }

    /**
     * @param rootJson response json
     * @return user info
     */
    public static UserInfo2 parseUserInfo(JSONObject rootJson) {
        // Public so parsed replies can be turned into UserInfo2 from other call sites as well; it
        // only delegates.
        return parseUserInfoDetail(rootJson);
    }

    /**
     * @param rootJson response json
     * @return user info
     */
    private static UserInfo2 parseUserInfoDetail(JSONObject rootJson) {
        UserInfo2 userInfo = new UserInfo2();
        // The base fields come from the root object. The nested data object is read separately
        // below.
        userInfo.parseFrom(rootJson);
        UserExtra userExtra = new UserExtra();
        // The extra is attached before the nested object is checked, so it is present even when
        // that object is missing.
        userInfo.setData(userExtra);

        // JSON.getJsonObject is null-checked, so a reply without the nested object returns
        // userInfo with an unfilled extra.
        JSONObject dataJson = JSON.getJsonObject(rootJson, StringDecoder.decode(""));
        if (dataJson != null) {
            String nickname = JSON.getString(dataJson, StringDecoder.decode(""));
            // An empty or missing nickname leaves the value UserInfo2 already holds untouched.
            if (!TextUtils.isEmpty(nickname)) {
                userInfo.setNickname(nickname);
            }
            // The count and text go into the extra, not into UserInfo2 itself.
            userExtra.setCount(JSON.getInt(dataJson, StringDecoder.decode("")));
            userExtra.setText(JSON.getString(dataJson, StringDecoder.decode("")));
        }
        return userInfo;
    }

    /**
     * A fresh nonce and time are made on every call, so each request is signed separately.
     */
    private static Map<String, String> buildCommonParams() {
        Map<String, String> params = new HashMap<>();
        String nonce = SignUtils.createNonce();
        // Integer division by 1000 drops the remainder; for example, 12345678 gives "12345".
        String time = String.valueOf(ServerClock.getInstance().getServerTime() / 1000);
        // The signature covers nonce, secure key and time in that order, and the same nonce and
        // time strings are put into the map below.
        String sign = SignUtils.sign(new String[]{nonce, DevInfo.sSecureKey, time});
        String token = ConfigManager.getInstance().getToken();
        String partner = PartnerUtils.getPartner(null);

        params.put(StringDecoder.decode(""), partner);
        params.put(StringDecoder.decode(""), token);
        params.put(StringDecoder.decode(""), DeviceUtils.getSystemVersion());
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), ChannelProvider.getChannel());
        // Appending an empty string turns the device category value into its string form.
        params.put(StringDecoder.decode(""), DeviceUtils.getDeviceCategory(InnerManager.getContext()) + "");
        params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        params.put(StringDecoder.decode(""), NetworkUtils.getNetworkTypeString(InnerManager.getContext()));
        params.put(StringDecoder.decode(""), DeviceUtils.getDeviceType());
        // The platform API level is sent as text; for example, level 30 becomes "30".
        params.put(StringDecoder.decode(""), Build.VERSION.SDK_INT + "");
        params.put(StringDecoder.decode(""), sign);
        params.put(StringDecoder.decode(""), time);
        params.put(StringDecoder.decode(""), nonce);
        params.put(StringDecoder.decode(""), AppInfo.getInstance().getId());
        return params;
    }
}
