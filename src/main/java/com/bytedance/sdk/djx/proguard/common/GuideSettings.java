package com.bytedance.sdk.djx.proguard.common;

import com.bytedance.sdk.djx.utils.SPUtils;

/** Whether the swipe guide of the feed has been shown on this device. */
public class GuideSettings {
    private static final GuideSettings INSTANCE = new GuideSettings();
    private static final String KEY = "guide_shown";
    private final SPUtils sp = new SPUtils("djx_guide");

    public static GuideSettings getInstance() {
        return INSTANCE;
    }

    public boolean isGuideShown() {
        return sp.getBoolean(KEY, false);
    }

    public void setGuideShown() {
        sp.put(KEY, true);
    }
}
