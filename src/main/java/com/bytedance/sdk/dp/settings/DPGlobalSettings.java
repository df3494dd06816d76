package com.bytedance.sdk.dp.settings;

/**
 * Process-wide state of the SDK: whether its start succeeded, its plugin mode and the blocked plugin versions.
 */
public class DPGlobalSettings {
    private static final DPGlobalSettings INSTANCE = new DPGlobalSettings();
    private volatile boolean hasInitSuccess;
    private volatile String videoPluginBlockList;

    public static DPGlobalSettings getInstance() {
        return INSTANCE;
    }

    public boolean getHasInitSuccess() {
        return hasInitSuccess;
    }

    public void setHasInitSuccess(boolean success) {
        hasInitSuccess = success;
    }

    /** This build holds the SDK itself, never as a plugin. */
    public boolean getPluginMode() {
        return false;
    }

    public void saveVideoPluginBlockList(String list) {
        videoPluginBlockList = list;
    }
}
