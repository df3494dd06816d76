package com.bytedance.sdk.djx.proguard.monitor;

import android.content.Context;

/** Times the scrolls of a scene, as {@link FpsMonitor}. */
public class ScrollMonitor {
    public static void onScrollStart(Context context, String scene) {
        FpsMonitor.start(context, scene);
    }

    public static void onScrollStop(Context context, String scene) {
        FpsMonitor.stop(context, scene);
    }
}
