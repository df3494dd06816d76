package com.bytedance.sdk.djx.proguard.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.djx.DJXToastType;
import com.bytedance.sdk.djx.djxsdk_core.R;

/** The SDK's toasts: plain, or in the SDK's own toast view. */
public class ToastUtils {
    public static void show(Context context, String text) {
        if (context != null && text != null && !text.isEmpty()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, String text, DJXToastType type) {
        show(context, text);
    }

    @SuppressWarnings("deprecation")
    public static void show(Context context, View view, String text) {
        if (context == null || view == null || text == null || text.isEmpty()) {
            return;
        }
        TextView textView = view.findViewById(R.id.djx_toast_text);
        if (textView != null) {
            textView.setText(text);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
