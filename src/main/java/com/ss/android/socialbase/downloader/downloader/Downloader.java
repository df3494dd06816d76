package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** The downloads of the app by id; its first caller hands it the context. */
public final class Downloader {
    private static volatile Downloader instance;
    private final SparseArray<DownloadInfo> infos = new SparseArray<>();

    private Downloader() {
    }

    public static Downloader getInstance(Context context) {
        if (context != null && DownloadComponentManager.getAppContext() == null) {
            DownloadComponentManager.setAppContext(context);
        }
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    public DownloadInfo getDownloadInfo(int id) {
        synchronized (infos) {
            return infos.get(id);
        }
    }
}
