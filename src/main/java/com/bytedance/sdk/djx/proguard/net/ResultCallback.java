package com.bytedance.sdk.djx.proguard.net;

/** A parsed answer of the content server that carries a list of data. */
public interface ResultCallback<T> {
    T getData();

    String getRequestId();
}
