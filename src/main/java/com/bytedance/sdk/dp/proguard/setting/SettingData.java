package com.bytedance.sdk.dp.proguard.setting;

import com.bytedance.sdk.dp.utils.SpCache;

/**
 * The user's settings in the SDK: personal recommendation (1: on, the default; 0: off).
 */
public class SettingData {
    private static final String KEY_PERSONAL_REC = "personal_rec";
    private static final SettingData INSTANCE = new SettingData();

    public static SettingData getInstance() {
        return INSTANCE;
    }

    public int getPersonalRec() {
        return SpCache.getDefault().getInt(KEY_PERSONAL_REC, 1);
    }

    public void setPersonalRec(int personalRec) {
        SpCache.getDefault().put(KEY_PERSONAL_REC, personalRec);
    }
}
