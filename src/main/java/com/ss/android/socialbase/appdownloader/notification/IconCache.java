package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;
import android.util.SparseArray;

/** The app icons of the downloads, by download id. */
public final class IconCache {
    private static final IconCache INSTANCE = new IconCache();
    private final SparseArray<Bitmap> icons = new SparseArray<>();

    public static IconCache getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap(int downloadId) {
        synchronized (icons) {
            return icons.get(downloadId);
        }
    }
}
