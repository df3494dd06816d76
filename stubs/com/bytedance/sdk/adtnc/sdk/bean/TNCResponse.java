package com.bytedance.sdk.adtnc.sdk.bean;

import java.util.Map;

/**
 * Stand-in for the ad SDK's TNC response record (see AdTNCSdk): code and headers of an answer.
 */
public class TNCResponse {
    public final int code;
    public final Map<String, String> headers;

    public TNCResponse(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
    }
}
