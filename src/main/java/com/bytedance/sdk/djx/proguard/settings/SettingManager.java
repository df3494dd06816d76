package com.bytedance.sdk.djx.proguard.settings;

import com.bytedance.sdk.djx.proguard.config.AdConfig;

/** The SDK's settings of the detail screen: paging feel and auto-play as the feed's (AdConfig), unlock handling. */
public class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    /** Bottom offset in dp when the host sets none; 0 or less: the screen's own. */
    public int getDefaultOffset() {
        return 0;
    }

    public int getMinFlingDistance() {
        return AdConfig.getInstance().getMinFlingDistance();
    }

    public int getMinFlingVelocity() {
        return AdConfig.getInstance().getMinFlingVelocity();
    }

    public int getMinScrollDistance() {
        return AdConfig.getInstance().getMinScrollDistance();
    }

    public boolean isAutoPlayNext() {
        return AdConfig.getInstance().isAutoNextEnabled();
    }

    /** Whether a lock goes straight to the reward dialog without asking the host's unlock listener. */
    public boolean isSkipUnlockListener() {
        return false;
    }
}
