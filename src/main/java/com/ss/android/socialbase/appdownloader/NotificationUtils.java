package com.ss.android.socialbase.appdownloader;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.io.File;
import java.util.Locale;

public final class NotificationUtils {
    private static final String DEFAULT_CHANNEL_ID = "appdownloader_channel";

    private NotificationUtils() {
    }

    /**
     * The kind of notification that a download's status shows: 0 none, 1 paused (-2) or waiting (11),
     * 2 in progress (other positive statuses), 3 finished: failed (-1), done (-3) or cancelled (-4).
     */
    public static int getNotificationType(int status) {
        if (status == -2 || status == 11) {
            return 1;
        }
        if (status == -1 || status == -3 || status == -4) {
            return 3;
        }
        return status > 0 ? 2 : 0;
    }

    public static String formatSize(long bytes) {
        return formatSize(bytes, true);
    }

    /** Bytes in B, KB, MB or GB, with one decimal or none. */
    public static String formatSize(long bytes, boolean decimal) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, decimal && unit > 0 ? "%.1f%s" : "%.0f%s", size, units[unit]);
    }

    /** The space still needed, never below nothing. */
    public static String formatSpace(long bytes) {
        return formatSize(Math.max(bytes, 0));
    }

    public static boolean isEmptyString(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The channel of download notifications, created on first use. */
    public static String getDefaultChannelId(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                        context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    /**
     * Whether the app in the downloaded package is installed; unless only its presence counts,
     * the installed version must be at least the downloaded one.
     */
    public static boolean isInstalled(Context context, DownloadInfo info, boolean presenceOnly) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(new File(info.getSavePath(), info.getName()).getPath(), 0);
        if (archive == null) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(archive.packageName, 0);
            return presenceOnly || installed.versionCode >= archive.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
