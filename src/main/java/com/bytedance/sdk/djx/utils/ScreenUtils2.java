package com.bytedance.sdk.djx.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtils2 {
    public static int dp2px(float dp) {
        return UIUtils.dp2px(dp);
    }

    public static int dp(float dp) {
        return UIUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return UIUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return UIUtils.getScreenHeight(context);
    }

    /** Sets the view's size in pixels and, where it has margins, its left and top margins. */
    public static void setSize(View view, int width, int height, int left, int top) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = width;
        lp.height = height;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
            ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
        }
        view.setLayoutParams(lp);
    }
}
