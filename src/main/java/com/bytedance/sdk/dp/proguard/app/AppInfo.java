package com.bytedance.sdk.dp.proguard.app;

import android.content.Context;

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

    /** The draw box's banner ad code id: the host names none either. */
    public String getBannerCodeId() {
        return null;
    }

    /** The host's package names its channel. */
    public String getChannel() {
        return InnerManager.getContext() == null ? "" : InnerManager.getContext().getPackageName();
    }

    /** The host app's name (its label). */
    public String getName() {
        Context context = InnerManager.getContext();
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The host app's icon, as the name of its resource. */
    public String getIcon() {
        Context context = InnerManager.getContext();
        int icon = context == null ? 0 : context.getApplicationInfo().icon;
        return icon == 0 ? "" : context.getResources().getResourceName(icon);
    }
}
