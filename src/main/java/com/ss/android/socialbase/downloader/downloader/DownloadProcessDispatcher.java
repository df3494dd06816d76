package com.ss.android.socialbase.downloader.downloader;

import android.util.SparseArray;

/** Per download, the app's own handler of a click on its finished notification. */
public final class DownloadProcessDispatcher {
    private static final DownloadProcessDispatcher INSTANCE = new DownloadProcessDispatcher();
    private final SparseArray<NotificationClickCallback> clickCallbacks = new SparseArray<>();

    public interface NotificationClickCallback {
    }

    public static DownloadProcessDispatcher getInstance() {
        return INSTANCE;
    }

    public NotificationClickCallback getNotificationClickCallback(int id) {
        synchronized (clickCallbacks) {
            return clickCallbacks.get(id);
        }
    }
}
