package com.bytedance.sdk.dp.core;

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
    private static boolean sIsShowGoldPendant;

    public static boolean getIsShowGoldPendant() {
        return sIsShowGoldPendant;
    }
}
