package com.bytedance.sdk.dp.proguard.http;

/**
 * A response as the interceptors see it (over okhttp3.Response).
 */
public class HttpResponse {
    final okhttp3.Response response;

    HttpResponse(okhttp3.Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public int code() {
        return response.code();
    }

    public Headers headers() {
        return new Headers(response.headers());
    }
}
