package com.ss.android.socialbase.appdownloader.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.NotificationConfig;
import com.ss.android.socialbase.appdownloader.NotificationResources;
import com.ss.android.socialbase.appdownloader.NotificationUtils;
import com.ss.android.socialbase.appdownloader.ResourceHelper;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadProcessDispatcher;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.AbsNotificationItem;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

import unnamed.StringDecoder;

public class DownloadNotificationItem extends AbsNotificationItem {
    private final Context context;
    private String name;
    private final Resources resources;
    private String savePath;
    private String extra;

    public DownloadNotificationItem(Context context, int notificationId, String title, String savePath, String name, String extra) {
        super(notificationId, title);
        this.savePath = savePath;
        this.name = name;
        this.extra = extra;
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
    }

    @Override
    public void updateNotification(BaseException baseException, boolean continueDownload) {
        if (this.context == null) {
            return;
        }

        try {
            this.notification = buildNotification(baseException, continueDownload);
            final Notification notification = this.notification;
                notify(notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateNotificationItem(DownloadInfo downloadInfo) {
        super.updateNotificationItem(downloadInfo);
        this.savePath = downloadInfo.getSavePath();
        this.name = downloadInfo.getName();
        this.extra = downloadInfo.getExtra();
    }

    /**
     * Notification创建入口
     *
     * 1. title
     * 2. small icon type
     * 3. bar bytes大小
     * 4. group的 set
     * 5. 点击事件
     * 6. 布局的创建逻辑
     */
    private Notification buildNotification(BaseException baseException, boolean continueDownload) {
        int status = getStatus();
        int type = NotificationUtils.getNotificationType(status);
        if (type == 0) {
            return null;
        }

        String installSuccReplace;
        /**
         * 构建通知
         */
        NotificationCompat.Builder builder = createBuilder();
        builder.setWhen(getFirstShowTime());


        final int downloadId = getId();
        final DownloadSetting downloadSetting = DownloadSetting.obtain(downloadId);

        if (Build.VERSION.SDK_INT >= 24) {
            if (downloadSetting.optInt(StringDecoder.decode(""), 0) == 1) {
                //使用group去聚合多个 Notification
                builder.setGroup(StringDecoder.decode(""));
                builder.setGroupSummary(false);
            }
        }


        int smallIconRes = getSmallIconRes(type, downloadId);
        if (smallIconRes != 0) {
            builder.setSmallIcon(smallIconRes);
        }

        if (type == 1 || type == 4 || type == 2) {
            builder.setContentIntent(createPendingIntent(StringDecoder.decode(""), type, downloadId));

            boolean ongoing = type == 1 || type == 4;
            builder.setOngoing(ongoing);
            builder.setAutoCancel(false);
        } else if (type == 3) {
            builder.setOngoing(false);
            builder.setAutoCancel(true);
            if (status == -1 || status == -4) {
                installSuccReplace = StringDecoder.decode("");
            } else {
                installSuccReplace = StringDecoder.decode("");
                if (status == -3 && downloadSetting.optInt(StringDecoder.decode(""), 1) == 0) {
                    builder.setAutoCancel(false);
                    if (getClickInstallTimes() > 0) {
                        builder.setOngoing(false);
                    } else {
                        builder.setOngoing(true);
                    }
                }
            }
            builder.setContentIntent(createPendingIntent(installSuccReplace, type, downloadId));
            builder.setDeleteIntent(createPendingIntent(StringDecoder.decode(""), type, downloadId));
        }

        long curBytes = getCurBytes();
        long totalBytes = getTotalBytes();
        /**
         * 进度百分比
         */
        int progress = 0;
        if (totalBytes > 0) {
            progress = (int) ((curBytes * 100) / totalBytes);
        }
        String title = getTitle();
        if (TextUtils.isEmpty(title)) {
            int installSuccIdByName = ResourceHelper.getStringId(StringDecoder.decode(""));
            //如果未获取到 Title,则使用默认值
            final String installR = resources.getString(installSuccIdByName);
            title = installR;
        }
        final RemoteViews remoteViews = createRemoteViews();
        int contentId = NotificationResources.getContentId();
        if (DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode("")) != 1) {

            remoteViews.setOnClickPendingIntent(contentId, createPendingIntent(StringDecoder.decode(""), type, downloadId));
        }
        if (DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode("")) >= 1) {
            int tintColor = NotificationResources.getTintColor();
            remoteViews.setInt(contentId, StringDecoder.decode(""), tintColor);
            remoteViews.setTextColor(contentId, -1);
        }
        //Title
        remoteViews.setTextViewText(NotificationResources.getTitleId(), title);
        int progressVisibleId = getProgressVisibleId(downloadId);
        remoteViews.setViewVisibility(progressVisibleId, 0);
        remoteViews.setProgressBar(progressVisibleId, 100, progress, continueDownload);

        //Icon
        int iconId = NotificationResources.getIconId();
        if (smallIconRes != 0) {
            remoteViews.setImageViewResource(iconId, smallIconRes);
        }

        if (DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode("")) >= 1) {
            Bitmap bitmap = IconCache.getInstance().getBitmap(downloadId);
            if (bitmap != null) {
                remoteViews.setInt(iconId, StringDecoder.decode(""), 0);
                remoteViews.setImageViewBitmap(iconId, bitmap);
            } else {
                int tintColor2 = NotificationResources.getTintColor();
                remoteViews.setInt(iconId, StringDecoder.decode(""), tintColor2);
            }
        }

        String sizeText = "";
        String statusText;
        String buttonText;
        if (type != 1 && type != 4) {
            if (type == 2) {
                sizeText = NotificationUtils.formatSize(getCurBytes()) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes());
                int installSuccByName = ResourceHelper.getStringId(StringDecoder.decode(""));
                statusText = context.getResources().getString(installSuccByName);
                int downloadAlsSuccByName = ResourceHelper.getStringId(StringDecoder.decode(""));
                buttonText = context.getResources().getString(downloadAlsSuccByName);
                if (downloadSetting.optInt(StringDecoder.decode("")) == 1) {
                    if (progress >= downloadSetting.optInt(StringDecoder.decode(""), 70)) {
                        remoteViews.setViewVisibility(getProgressVisibleId(downloadId), 0);
                        remoteViews.setViewVisibility(NotificationResources.getActionPanelId(), 0);
                        remoteViews.setViewVisibility(NotificationResources.getDownloadingPanelId(), 8);
                    } else {
                        remoteViews.setViewVisibility(getProgressVisibleId(downloadId), 8);
                        remoteViews.setViewVisibility(NotificationResources.getActionPanelId(), 8);
                        remoteViews.setViewVisibility(NotificationResources.getDownloadingPanelId(), 0);

                        remoteViews.setViewVisibility(NotificationResources.getSubtextId(), 8);
                        int downloadingTextSucc = ResourceHelper.getStringId(StringDecoder.decode(""));
                        statusText = resources.getString(downloadingTextSucc);
                    }
                } else {
                    remoteViews.setViewVisibility(NotificationResources.getActionPanelId(), 0);

                    int progressVisibleId2 = getProgressVisibleId(downloadId);
                    if (downloadSetting.optInt(StringDecoder.decode("")) >= 2) {
                        remoteViews.setViewVisibility(progressVisibleId2, 0);
                    } else {
                        remoteViews.setViewVisibility(progressVisibleId2, 8);
                    }
                    remoteViews.setViewVisibility(NotificationResources.getDownloadingPanelId(), 8);
                }
                int contentId2 = NotificationResources.getContentId();
                if (NotificationUtils.isEmptyString(extra)) {
                    remoteViews.setViewVisibility(contentId2, 8);
                } else {
                    remoteViews.setViewVisibility(contentId2, 0);
                    if (downloadSetting.optInt(StringDecoder.decode("")) >= 2) {
                        sizeText = NotificationUtils.formatSize(getCurBytes(), false) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes(), false);
                    }
                }
            } else if (type == 3) {
                DownloadInfo downloadInfo2 = Downloader.getInstance(DownloadComponentManager.getAppContext()).getDownloadInfo(downloadId);
                if (getStatus() == -1 || getStatus() == -4) {
                    if (downloadSetting.optInt(StringDecoder.decode("")) >= 2 && getStatus() == -1 &&
                            (DownloadUtils.isNetworkError(baseException) || DownloadUtils.isInsufficientSpaceError(baseException))) {
                        sizeText = NotificationUtils.formatSize(getCurBytes()) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes());
                    }
                    remoteViews.setViewVisibility(NotificationResources.getSubtextId(), 8);
                    if (baseException != null && baseException.getErrorCode() == 1006) {
                        int downloadFailedText = ResourceHelper.getStringId(StringDecoder.decode(""));
                        statusText = context.getResources().getString(downloadFailedText);
                    } else if (isWifiOnlyError(baseException, downloadSetting, downloadInfo2)) {
                        int mobileTxt = downloadInfo2 != null && downloadInfo2.isOnlyWifi()
                                ? ResourceHelper.getStringId(StringDecoder.decode(""))
                                : ResourceHelper.getStringId(StringDecoder.decode(""));
                        statusText = context.getResources().getString(mobileTxt);
                    } else {
                        int mobileTxt = ResourceHelper.getStringId(StringDecoder.decode(""));
                        statusText = context.getResources().getString(mobileTxt);
                    }
                    int downloadFailedBtnSucc = ResourceHelper.getStringId(StringDecoder.decode(""));
                    buttonText = context.getResources().getString(downloadFailedBtnSucc);
                    remoteViews.setViewVisibility(NotificationResources.getContentId(), 8);
                    if (downloadSetting.optInt(StringDecoder.decode("")) >= 2 && getStatus() == -1) {
                        if (DownloadUtils.isNetworkError(baseException)) {
                            if (DownloadUtils.isWaitWifiAndInNet(baseException, downloadInfo2)) {
                                int downloadFailedWifiBtnSucc = ResourceHelper.getStringId(StringDecoder.decode(""));
                                statusText = context.getResources().getString(downloadFailedWifiBtnSucc);
                                int downloadFailedWifiNetSucc = ResourceHelper.getStringId(StringDecoder.decode(""));
                                buttonText = context.getResources().getString(downloadFailedWifiNetSucc);
                            } else {
                                int downloadFailedNetSucc = ResourceHelper.getStringId(StringDecoder.decode(""));
                                statusText = context.getResources().getString(downloadFailedNetSucc);
                            }
                        } else if (DownloadUtils.isInsufficientSpaceError(baseException)) {
                            int mobileTxtSucc = ResourceHelper.getStringId(StringDecoder.decode(""));
                            statusText = context.getResources().getString(mobileTxtSucc,
                                    NotificationUtils.formatSpace(getTotalBytes() - getCurBytes()));
                        }
                    }
                } else if (getStatus() == -3) {
                    String totalSizeText = NotificationUtils.formatSize(getTotalBytes());
                    int statusTextId;
                    int buttonTextId;
                    if (downloadInfo2 != null && !TextUtils.isEmpty(downloadInfo2.getMimeType())
                            && downloadInfo2.getMimeType().equals(StringDecoder.decode(""))) {
                        boolean withoutBugFix = !downloadSetting.optBugFix(StringDecoder.decode(""), true);
                        if (NotificationUtils.isInstalled(context, downloadInfo2, withoutBugFix)) {
                            statusTextId = ResourceHelper.getStringId(StringDecoder.decode(""));
                            buttonTextId = ResourceHelper.getStringId(StringDecoder.decode(""));
                        } else {
                            statusTextId = ResourceHelper.getStringId(StringDecoder.decode(""));
                            buttonTextId = ResourceHelper.getStringId(StringDecoder.decode(""));
                        }
                    } else {
                        statusTextId = ResourceHelper.getStringId(StringDecoder.decode(""));
                        if (DownloadProcessDispatcher.getInstance().getNotificationClickCallback(downloadId) != null) {
                            statusTextId = ResourceHelper.getStringId(StringDecoder.decode(""));
                        }
                        buttonTextId = 0;
                    }
                    statusText = resources.getString(statusTextId);
                    builder.setContentText(statusText);
                    if (buttonTextId != 0) {
                        sizeText = resources.getString(buttonTextId);
                    }
                    if (downloadSetting.optInt(StringDecoder.decode("")) == 1) {
                        remoteViews.setTextViewText(NotificationResources.getContentId(), sizeText);
                        remoteViews.setViewVisibility(NotificationResources.getSubtextId(), 8);
                    } else {
                        remoteViews.setViewVisibility(NotificationResources.getContentId(), 8);
                    }
                    buttonText = sizeText;
                    sizeText = totalSizeText;
                } else {
                    statusText = "";
                    buttonText = "";
                }
                remoteViews.setViewVisibility(getProgressVisibleId(downloadId), 8);
                remoteViews.setViewVisibility(NotificationResources.getDownloadingPanelId(), 0);
                remoteViews.setViewVisibility(NotificationResources.getActionPanelId(), 8);
                if (downloadSetting.optInt(StringDecoder.decode("")) >= 2 && getStatus() == -1 &&
                        (DownloadUtils.isNetworkError(baseException) || DownloadUtils.isInsufficientSpaceError(baseException))) {
                    remoteViews.setViewVisibility(getProgressVisibleId(downloadId), 0);
                    remoteViews.setViewVisibility(NotificationResources.getDownloadingPanelId(), 8);
                    remoteViews.setViewVisibility(NotificationResources.getActionPanelId(), 0);
                    int contentId3 = NotificationResources.getContentId();
                    if (DownloadUtils.isWaitWifiAndInNet(baseException, downloadInfo2)) {
                        remoteViews.setViewVisibility(contentId3, 0);
                        sizeText = NotificationUtils.formatSize(getCurBytes(), false) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes(), false);
                    } else {
                        remoteViews.setViewVisibility(contentId3, 8);
                    }
                }
            } else {
                buttonText = "";
                statusText = "";
            }
        } else {
            sizeText = NotificationUtils.formatSize(getCurBytes()) + StringDecoder.decode("") + NotificationUtils.formatSize(getTotalBytes());
            int installSuccText = type == 1 ? getStatus() == 11 ? ResourceHelper.getStringId(StringDecoder.decode("")) : ResourceHelper.getStringId(StringDecoder.decode("")) : ResourceHelper.getStringId(StringDecoder.decode(""));
            statusText = context.getResources().getString(installSuccText);
            int installBtnSucc = ResourceHelper.getStringId(StringDecoder.decode(""));
            buttonText = context.getResources().getString(installBtnSucc);
            remoteViews.setViewVisibility(getProgressVisibleId(downloadId), 0);
            remoteViews.setViewVisibility(NotificationResources.getDownloadingPanelId(), 8);
            remoteViews.setViewVisibility(NotificationResources.getActionPanelId(), 0);
            int contentId4 = NotificationResources.getContentId();
            if (NotificationUtils.isEmptyString(extra)) {
                remoteViews.setViewVisibility(contentId4, 8);
            } else {
                remoteViews.setViewVisibility(contentId4, 0);
            }
            if (downloadSetting.optInt(StringDecoder.decode("")) >= 2) {
                remoteViews.setViewVisibility(contentId4, 8);
            }
        }
        remoteViews.setTextViewText(NotificationResources.getSummaryId(), sizeText);
        remoteViews.setTextViewText(NotificationResources.getSubtitleId(), statusText);
        remoteViews.setTextViewText(NotificationResources.getSubtextId(), sizeText);
        remoteViews.setTextViewText(NotificationResources.getSubtitleAltId(), statusText);
        int contentId5 = NotificationResources.getContentId();
        if (TextUtils.isEmpty(buttonText)) {
            remoteViews.setViewVisibility(contentId5, 8);
        } else {
            remoteViews.setTextViewText(contentId5, buttonText);
        }
        boolean installEnable = false;
        if (downloadSetting.optInt(StringDecoder.decode("")) == 1) {
            builder.setAutoCancel(true);
            if (downloadSetting.optInt(StringDecoder.decode(""), 0) == 1) {
                builder.setOngoing(true);
                installEnable = true;
            } else {
                builder.setOngoing(false);
            }
        }
        final Notification notification = builder.build();
        if (installEnable) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT;
            setOngoing(true);
        } else {
            setOngoing(false);
        }
        notification.contentView = remoteViews;
        return notification;
    }


    private NotificationCompat.Builder createBuilder() {
        NotificationCompat.Builder builder2;
        String channelId = NotificationConfig.getInstance().getChannelId();
        if (Build.VERSION.SDK_INT < 26) {
            builder2 = new NotificationCompat.Builder(this.context);
        } else {
            if (TextUtils.isEmpty(channelId)) {
                channelId = NotificationUtils.getDefaultChannelId(this.context);
            }
            try {
                if (NotificationConfig.getInstance().getBuilderFactory() != null) {
                    builder2 = NotificationConfig.getInstance().getBuilderFactory().create(this.context, channelId);
                } else {
                    builder2 = new NotificationCompat.Builder(this.context, channelId);
                }
            } catch (NoSuchMethodError e) {
                builder2 = new NotificationCompat.Builder(this.context);
            }
        }
        return builder2;
    }

    private boolean isWifiOnlyError(BaseException baseException, DownloadSetting downloadSetting, DownloadInfo downloadInfo) {
        if (baseException == null || (baseException.getErrorCode() != 1013 && baseException.getErrorCode() != 1049) || downloadInfo == null || downloadInfo.getMimeType() == null || !StringDecoder.decode("").contains(downloadInfo.getMimeType()) || downloadSetting.optInt(StringDecoder.decode(""), 0) != 1) {
            return false;
        }
        return true;
    }

    /**
     * 获取颜色布局
     */
    private RemoteViews createRemoteViews() {
        final int layoutId = NotificationResources.getLayoutId();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        if (Build.VERSION.SDK_INT > 20) {
            try {
                if (NotificationUtils.isNightMode(context)) {
                    int backgroundViewId = NotificationResources.getBackgroundViewId();
                    int backgroundColorId = NotificationResources.getBackgroundColorId();
                    remoteViews.setInt(backgroundViewId, StringDecoder.decode(""), context.getResources().getColor(backgroundColorId));
                }
            } catch (Throwable th) {
            }
        }
        return remoteViews;
    }


    /**
     * 获取小图标 resId
     */
    private int getSmallIconRes(int type, int downloadId) {
        int resId = 0;

        if (DownloadSetting.obtain(downloadId).optInt(StringDecoder.decode("")) == 1) {
            resId = NotificationResources.getFailedIconRes();
        } else {
            if (type == 1 || type == 4) {
                resId = NotificationResources.getPausedIconRes();
            } else if (type == 2) {
                resId = NotificationResources.getDownloadingIconRes();
            } else if (type == 3) {
                resId = NotificationResources.getFailedIconRes();
            }
        }
        return resId;
    }

    private PendingIntent createPendingIntent(String action, int type, int downloadId) {
        Context ctx = this.context;
        Intent intent = new Intent(ctx, DownloadHandlerService.class);
        intent.setAction(action);
        intent.putExtra(StringDecoder.decode(""), downloadId);
        intent.putExtra(StringDecoder.decode(""), type);
        intent.putExtra(StringDecoder.decode(""), true);
        PushAutoTrackHelper.hookIntentGetService(ctx, downloadId, intent, 201326592);
        PendingIntent service = PendingIntent.getService(ctx, downloadId, intent, 201326592);
        PushAutoTrackHelper.hookPendingIntentGetService(service, ctx, downloadId, intent, 201326592);
        return service;
    }

    private int getProgressVisibleId(int i) {
        if (DownloadSetting.obtain(i).optInt(StringDecoder.decode("")) >= 1) {
            return NotificationResources.getVisibleProgressId();
        }
        return NotificationResources.getHiddenProgressId();
    }
}
