package com.bytedance.sdk.dp.core;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPLuckListener;

/**
 * What the host's reward (luck) feature set: whether the gold pendant shows, and its ad listeners.
 */
public class LuckInfo {
    public static IDPAdListener sDrawAdListener;
    public static IDPAdListener sGridAdListener;
    public static IDPLuckListener sDrawListener;
    public static IDPLuckListener sGridListener;
    public static IDPLuckListener sNewsListener;
    private static boolean sIsShowGoldPendant;

    /** The reward feature's view for a scene: none, the feature is the host's and does not run here. */
    public static View createLuckView(Context context, String scene) {
        return null;
    }

    public static boolean getIsShowGoldPendant() {
        return sIsShowGoldPendant;
    }
}
