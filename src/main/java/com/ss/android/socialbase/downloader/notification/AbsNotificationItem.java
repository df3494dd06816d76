package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** The notification of one download: its id, title, status and progress. */
public abstract class AbsNotificationItem {
    private final int id;
    private final String title;
    private final long firstShowTime = System.currentTimeMillis();
    private int status;
    private long curBytes;
    private long totalBytes;
    private int clickInstallTimes;
    private boolean ongoing;
    protected Notification notification;

    public AbsNotificationItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public long getCurBytes() {
        return curBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getFirstShowTime() {
        return firstShowTime;
    }

    public int getClickInstallTimes() {
        return clickInstallTimes;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    /** Posts the notification under this download's id; a status that shows none posts nothing. */
    public void notify(Notification notification) {
        if (notification == null) {
            return;
        }
        Context context = DownloadComponentManager.getAppContext();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void updateNotificationItem(DownloadInfo downloadInfo) {
        status = downloadInfo.getStatus();
        curBytes = downloadInfo.getCurBytes();
        totalBytes = downloadInfo.getTotalBytes();
    }

    public abstract void updateNotification(BaseException baseException, boolean continueDownload);
}
