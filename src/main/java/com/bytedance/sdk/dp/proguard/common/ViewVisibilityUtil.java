/*
 * Decides whether a View is on screen, either with any visible area or with at least a given
 * percentage of its area visible. Both checks need VISIBLE state, a parent and a non-empty global
 * visible rectangle.
 */
package com.bytedance.sdk.dp.proguard.common;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibilityUtil {


    public static boolean isViewVisible(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getParent() == null) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        // Areas are longs, so large views cannot overflow int multiplication.
        long displayArea = (long) rect.height() * rect.width();
        long actualArea = (long) view.getHeight() * view.getWidth();
        if (actualArea <= 0L || displayArea * 100L <= 0L) {
            return false;
        }
        return true;
    }

    private static boolean isViewVisibleRatio(View view, int scaleRatio) {
        if (view == null ||
                view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getParent() == null) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long displayArea = (long) rect.height() * rect.width();
        long actualArea = (long) view.getHeight() * view.getWidth();
        // scaleRatio is a percentage. For a 100x200 view showing 100x100, 10000*100 = 1,000,000 is
        // compared against 50*20000 = 1,000,000, so a ratio of 50 passes and 51 fails.
        if (actualArea <= 0L || displayArea * 100L < scaleRatio * actualArea) {
            return false;
        }
        return true;
    }

    // 0: visible at the ratio, 1: not shown, 2: shown but below the ratio
    private static int getVisibilityState(View view, int scaleRatio) throws Throwable {
        return isViewShownCompat(view) ? (isViewVisibleRatio(view, scaleRatio) ? 0 : 2) : 1;
    }

    public static boolean isViewVisibleAtRatio(View view, int scaleRatio) {
        boolean visibleResult = false;
        try {
            // Any throwable is swallowed and reported as not visible.
            if (getVisibilityState(view, scaleRatio) == 0) {
                visibleResult = true;
            }
        } catch (Throwable throwable) {
        }
        return visibleResult;
    }

    /**
     * isShown also requires every ancestor to be visible.
     */
    private static boolean isViewShownCompat(View view) {
        return view != null && view.isShown();
    }
}
