package com.bytedance.sdk.djx.core.vod;

import com.bytedance.sdk.djx.model.DrawItem;

/** The video preload, {@link VodPreloader}. */
public final class VideoPreloader {
    private VideoPreloader() {
    }

    public static void preload(DrawItem item, long size) {
        VodPreloader.preload(item, size);
    }
}
