package com.bytedance.sdk.djx.proguard.net;

import androidx.annotation.Nullable;

/**
 * Hears the answer of one request. A failure comes to {@link #onError}, which hands it on to
 * {@link #onFailure}: a caller overrides the one that it names.
 */
public abstract class ResponseCallback<T> {
    public abstract void onSuccess(T response);

    public void onError(int code, String msg, @Nullable T response) {
        onFailure(code, msg, response);
    }

    public void onFailure(int code, String msg, @Nullable T response) {
    }
}
