package com.bytedance.sdk.dp.proguard.http;

/**
 * A request that the SDK's client sent: its method and resolved URL.
 */
public class Request2 {
    public final String method;
    public final String url;

    public Request2(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
