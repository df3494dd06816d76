package com.bytedance.sdk.djx.proguard.toast;

import android.content.Context;

/** The SDK's toast, {@link com.bytedance.sdk.djx.proguard.common.ToastUtils}. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        com.bytedance.sdk.djx.proguard.common.ToastUtils.show(context, text);
    }
}
