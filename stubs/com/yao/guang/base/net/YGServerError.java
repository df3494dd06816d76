package com.yao.guang.base.net;

import com.android.volley.VolleyError;

/** Stand-in for the ad SDK's error answer of its server (stubs/, see README): a code and a message. */
public class YGServerError extends VolleyError {

    private final int errorCode;

    public YGServerError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
