package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import com.branevan.game.commongamenew.R;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    /** The app's string of that name; a name the app does not hold (a hidden one) gives an empty text. */
    public static int getStringId(String name) {
        Context context = DownloadComponentManager.getAppContext();
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? id : R.string.appdownloader_empty;
    }
}
