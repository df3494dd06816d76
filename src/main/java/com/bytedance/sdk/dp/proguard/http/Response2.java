package com.bytedance.sdk.dp.proguard.http;

/**
 * A successful answer: its HTTP code and its body (callers read it as body or data).
 */
public class Response2<T> {
    public final int code;
    public final T body;
    public final T data;

    public Response2(int code, T body) {
        this.code = code;
        this.body = body;
        this.data = body;
    }
}
