package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.core.DevInfo;

/**
 * Whether the host runs the SDK in its debug form.
 */
public class CommonInfo {
    private static final CommonInfo INSTANCE = new CommonInfo();

    public static CommonInfo getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return DevInfo.sIsDebug;
    }
}
