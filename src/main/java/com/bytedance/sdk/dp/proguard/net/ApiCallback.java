package com.bytedance.sdk.dp.proguard.net;

import androidx.annotation.Nullable;

/**
 * The result of one server call of the draw pages.
 */
public abstract class ApiCallback<T> {
    public abstract void onSuccess(T response);

    public abstract void onFailure(int code, String message, @Nullable T response);
}
