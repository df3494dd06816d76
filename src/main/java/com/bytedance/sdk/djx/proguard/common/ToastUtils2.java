package com.bytedance.sdk.djx.proguard.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.djx.DJXToastType;

/** The feed's toasts: {@link ToastUtils} under the names the feed uses. */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static void show(Context context, String text) {
        ToastUtils.show(context, text);
    }

    public static void showWithType(Context context, String text, DJXToastType type) {
        ToastUtils.show(context, text, type);
    }

    public static void showCustom(Activity activity, View view, String text) {
        ToastUtils.show(activity, view, text);
    }
}
