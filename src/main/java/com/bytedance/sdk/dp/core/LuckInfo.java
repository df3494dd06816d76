package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * What the host's reward (luck) feature set: whether the gold pendant shows, and its ad listeners.
 */
public class LuckInfo {
    public static IDPAdListener sDrawAdListener;
    public static IDPAdListener sGridAdListener;
    private static boolean sIsShowGoldPendant;

    public static boolean getIsShowGoldPendant() {
        return sIsShowGoldPendant;
    }
}
