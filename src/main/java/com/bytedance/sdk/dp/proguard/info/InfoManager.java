package com.bytedance.sdk.dp.proguard.info;

import android.content.Context;

import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * The host app's own info that the ad slots carry: its version name.
 */
public class InfoManager {
    private static final InfoManager INSTANCE = new InfoManager();

    public static InfoManager getInstance() {
        return INSTANCE;
    }

    public String getValue() {
        Context context = InnerManager.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            return null;
        }
    }
}
