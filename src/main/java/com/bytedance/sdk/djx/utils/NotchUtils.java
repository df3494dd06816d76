package com.bytedance.sdk.djx.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class NotchUtils {
    /** Whether the top activity's window has a display cutout. */
    public static boolean hasNotch() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || Build.VERSION.SDK_INT < 28) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /** Whether the app draws its window away from the cutout. */
    public static boolean isNotchHidden() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || Build.VERSION.SDK_INT < 28) {
            return true;
        }
        return activity.getWindow().getAttributes().layoutInDisplayCutoutMode
                == android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
    }
}
