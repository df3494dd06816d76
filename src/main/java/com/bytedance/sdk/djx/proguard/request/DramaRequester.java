package com.bytedance.sdk.djx.proguard.request;

/** The drama requests, {@link com.bytedance.sdk.djx.proguard.api.DramaRequester}. */
public final class DramaRequester {
    private DramaRequester() {
    }

    public static com.bytedance.sdk.djx.proguard.api.DramaRequester getInstance() {
        return com.bytedance.sdk.djx.proguard.api.DramaRequester.getInstance();
    }
}
