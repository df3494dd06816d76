package com.bytedance.sdk.dp.proguard.http;

/**
 * The headers of a response (over okhttp3.Headers).
 */
public class Headers {
    private final okhttp3.Headers headers;

    Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    public String name(int i) {
        return headers.name(i);
    }

    public String value(int i) {
        return headers.value(i);
    }
}
