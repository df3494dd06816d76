package com.bytedance.sdk.djx.utils;

import android.content.Context;

/**
 * Holds the application context that the SDK was started with.
 */
public class InnerManager {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
