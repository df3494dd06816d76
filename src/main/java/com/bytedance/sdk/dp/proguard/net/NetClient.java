package com.bytedance.sdk.dp.proguard.net;

import com.bytedance.sdk.dp.proguard.request.FormRequest;

/**
 * Entry of the second request stack.
 */
public class NetClient {
    public static FormRequest post() {
        return new FormRequest();
    }
}
