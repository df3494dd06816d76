package com.bytedance.sdk.djx;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.model.DJXOthers;

public interface IDJXService {

    interface IDJXCallback<T> {
        void onSuccess(T result, @Nullable DJXOthers others);

        void onError(int code, String msg);
    }
}
