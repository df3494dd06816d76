package com.bytedance.sdk.dp.proguard.listener;

import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;

/**
 * The answer to one request. The client calls onSuccess or onFailure; a listener overrides those, or
 * onResponse and onError, which they hand on to. startTime is when the request was sent (elapsedRealtime).
 */
public abstract class ResponseListener<T> {
    public long startTime;

    public void onSuccess(Request2 request, Response2<T> response) {
        onResponse(request, response);
    }

    public void onFailure(Request2 request, int code, String message, Throwable t) {
        onError(request, code, message, t);
    }

    public void onResponse(Request2 request, Response2<T> response) {
    }

    public void onError(Request2 request, int code, String message, Throwable t) {
    }
}
