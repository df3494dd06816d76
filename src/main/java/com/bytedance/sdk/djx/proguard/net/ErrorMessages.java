package com.bytedance.sdk.djx.proguard.net;

/** The message of an error code: the dp SDK's {@link com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages}. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getMessage(int code) {
        return com.bytedance.sdk.dp.proguard.apiresponse.ErrorMessages.describeCode(code);
    }
}
