package com.bytedance.sdk.djx.proguard.api;

/** The feed request's builder, {@link com.bytedance.sdk.djx.proguard.request.RequestBuilder}. */
public final class RequestBuilder {
    private RequestBuilder() {
    }

    public static com.bytedance.sdk.djx.proguard.request.RequestBuilder create() {
        return com.bytedance.sdk.djx.proguard.request.RequestBuilder.create();
    }
}
