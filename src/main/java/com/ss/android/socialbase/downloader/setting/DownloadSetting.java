package com.ss.android.socialbase.downloader.setting;

import org.json.JSONObject;

/** The download settings; a key that is not set gives its default. */
public final class DownloadSetting {
    private static final DownloadSetting GLOBAL = new DownloadSetting(new JSONObject());
    private final JSONObject settings;

    private DownloadSetting(JSONObject settings) {
        this.settings = settings;
    }

    public static DownloadSetting obtain(int downloadId) {
        return GLOBAL;
    }

    public int optInt(String key) {
        return settings.optInt(key);
    }

    public int optInt(String key, int defaultValue) {
        return settings.optInt(key, defaultValue);
    }

    public boolean optBugFix(String key, boolean defaultValue) {
        return settings.optBoolean(key, defaultValue);
    }
}
