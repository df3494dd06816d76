package com.bytedance.sdk.djx;

import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXOthers;

import java.util.List;

/** The SDK's data requests for the host. */
public interface IDJXService {

    /** The dramas of the ids, from the content server. */
    void requestDrama(List<Long> ids, IDJXCallback<List<DJXDrama>> callback);

    interface IDJXCallback<T> {
        void onSuccess(T result, @Nullable DJXOthers others);

        void onError(int code, String msg);
    }
}
