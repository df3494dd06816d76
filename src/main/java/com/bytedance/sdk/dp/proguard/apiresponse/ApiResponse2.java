package com.bytedance.sdk.dp.proguard.apiresponse;

import com.bytedance.sdk.dp.proguard.bv.TokenInfo;

/**
 * The answer of the token/config call: the token and the device id that it was fetched for.
 */
public class ApiResponse2 extends ApiResponse<TokenInfo> {
    private String traceId;
    private String deviceId;

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTokenInfo(TokenInfo info) {
        setData(info);
    }

    public TokenInfo getTokenInfo() {
        return getData();
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The device id that the token belongs to, kept beside it. */
    public String getExtra() {
        return deviceId;
    }
}
