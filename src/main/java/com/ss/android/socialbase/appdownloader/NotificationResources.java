package com.ss.android.socialbase.appdownloader;

import com.branevan.game.commongamenew.R;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

/** The layout, views, icons and colours of a download's notification. */
public final class NotificationResources {
    private NotificationResources() {
    }

    public static int getLayoutId() {
        return R.layout.appdownloader_notification;
    }

    public static int getBackgroundViewId() {
        return R.id.appdownloader_root;
    }

    public static int getBackgroundColorId() {
        return R.color.appdownloader_notification_bg;
    }

    public static int getTintColor() {
        return DownloadComponentManager.getAppContext().getResources().getColor(R.color.appdownloader_tint);
    }

    public static int getIconId() {
        return R.id.appdownloader_icon;
    }

    public static int getTitleId() {
        return R.id.appdownloader_title;
    }

    public static int getContentId() {
        return R.id.appdownloader_action;
    }

    public static int getDownloadingPanelId() {
        return R.id.appdownloader_downloading_panel;
    }

    public static int getSubtitleId() {
        return R.id.appdownloader_status;
    }

    public static int getSummaryId() {
        return R.id.appdownloader_size;
    }

    public static int getActionPanelId() {
        return R.id.appdownloader_action_panel;
    }

    public static int getSubtitleAltId() {
        return R.id.appdownloader_action_status;
    }

    public static int getSubtextId() {
        return R.id.appdownloader_action_size;
    }

    public static int getVisibleProgressId() {
        return R.id.appdownloader_progress;
    }

    public static int getHiddenProgressId() {
        return R.id.appdownloader_progress_thin;
    }

    public static int getDownloadingIconRes() {
        return R.drawable.appdownloader_ic_downloading;
    }

    public static int getPausedIconRes() {
        return R.drawable.appdownloader_ic_paused;
    }

    public static int getFailedIconRes() {
        return R.drawable.appdownloader_ic_failed;
    }
}
