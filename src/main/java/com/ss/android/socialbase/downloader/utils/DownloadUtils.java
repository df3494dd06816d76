package com.ss.android.socialbase.downloader.utils;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class DownloadUtils {
    private DownloadUtils() {
    }

    /** The download failed on the network: no host, a broken connection or a time-out. */
    public static boolean isNetworkError(BaseException e) {
        for (Throwable t = e == null ? null : e.getCause(); t != null; t = t.getCause()) {
            if (t instanceof SocketException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
                return true;
            }
        }
        return false;
    }

    /** The download failed for want of space (code 1006). */
    public static boolean isInsufficientSpaceError(BaseException e) {
        return e != null && e.getErrorCode() == 1006;
    }

    /** A Wi-Fi-only download stopped off Wi-Fi (codes 1013, 1049) and waits for it. */
    public static boolean isWaitWifiAndInNet(BaseException e, DownloadInfo info) {
        return e != null && info != null && info.isOnlyWifi()
                && (e.getErrorCode() == 1013 || e.getErrorCode() == 1049);
    }
}
