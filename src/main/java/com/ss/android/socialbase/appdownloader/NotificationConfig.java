package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/** How download notifications are built: their channel and, if the app gives one, its builder factory. */
public final class NotificationConfig {
    private static final NotificationConfig INSTANCE = new NotificationConfig();
    private String channelId;
    private BuilderFactory builderFactory;

    public interface BuilderFactory {
        NotificationCompat.Builder create(Context context, String channelId);
    }

    public static NotificationConfig getInstance() {
        return INSTANCE;
    }

    public String getChannelId() {
        return channelId;
    }

    public BuilderFactory getBuilderFactory() {
        return builderFactory;
    }
}
