package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

/** Holds the app's context for the download components. */
public final class DownloadComponentManager {
    private static volatile Context appContext;

    private DownloadComponentManager() {
    }

    public static Context getAppContext() {
        return appContext;
    }

    static void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
