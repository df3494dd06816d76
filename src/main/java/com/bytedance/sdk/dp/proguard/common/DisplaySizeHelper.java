/*
 * Picks a top offset in pixels for the current device: getTopInset runs three SystemPropertyUtil
 * checks in a fixed order and takes the second element of the matching size pair. If none matches,
 * it falls back to the status bar height.
 */
package com.bytedance.sdk.dp.proguard.common;

import android.content.Context;

import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.ScreenUtils2;

import unnamed.StringDecoder;

public class DisplaySizeHelper {

    public static int getTopInset(Context context) {
        if (context == null) {
            return 0;
        }
        if (SystemPropertyUtil.isBrandPrefixed()) {
            return getDisplaySizeReflect(context)[1];
        }
        if (SystemPropertyUtil.isManufacturerVendor()) {
            return getFallbackSize(context)[1];
        }
        if (SystemPropertyUtil.hasPropertyKeyword()) {
            return getDefaultLogoSize(context)[1];
        }
        return ScreenUtils2.getStatusBarHeight(context);
    }

    /**
     * Loads a class by name through the context's class loader and invokes a no-argument method
     * expecting an int array. Any throwable, including a wrong return type, gives {0, 0}, so
     * getTopInset then returns 0.
     */
    public static int[] getDisplaySizeReflect(Context context) {
        int[] size = {0, 0};
        try {
            Class<?> cls = context.getClassLoader().loadClass(StringDecoder.huren(""));
            return (int[]) cls.getMethod(StringDecoder.huren("")).invoke(cls);
        } catch (Throwable th) {
            return size;
        }
    }


    public static int[] getDefaultLogoSize(Context context) {
        int[] size = {0, 0};
        size[0] = DensityUtils.dp2px(100.0f);
        size[1] = DensityUtils.dp2px(27.0f);
        return size;
    }
    /**
     * These are raw pixels, not passed through DensityUtils like getDefaultLogoSize, so this
     * branch yields 80 at every density.
     */
    public static int[] getFallbackSize(Context context) {
        int[] size = {0, 0};
        size[0] = 324;
        size[1] = 80;
        return size;
    }
}
