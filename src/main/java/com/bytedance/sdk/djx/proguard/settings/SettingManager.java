package com.bytedance.sdk.djx.proguard.settings;

/** The SDK's settings of the detail screen: paging feel, auto-play, unlock handling. */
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
        return 25;
    }

    public int getMinFlingVelocity() {
        return 400;
    }

    public int getMinScrollDistance() {
        return 10;
    }

    public boolean isAutoPlayNext() {
        return true;
    }

    /** Whether a lock goes straight to the reward dialog without asking the host's unlock listener. */
    public boolean isSkipUnlockListener() {
        return false;
    }
}
