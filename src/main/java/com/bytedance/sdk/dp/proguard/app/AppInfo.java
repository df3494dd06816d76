package com.bytedance.sdk.dp.proguard.app;

import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.utils.InnerManager;

/**
 * The host app as the requests name it: its app id and its channel.
 */
public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return DevInfo.sAppId;
    }

    public String getId() {
        return getAppId();
    }

    /**
     * The ad code ids of the draw feeds that the banner and inner push widgets open: the host names none at
     * init, so these feeds open without ads.
     */
    public String getAdCodeId() {
        return null;
    }

    public String getNativeAdCodeId() {
        return null;
    }

    /** The host's package names its channel. */
    public String getChannel() {
        return InnerManager.getContext() == null ? "" : InnerManager.getContext().getPackageName();
    }
}
