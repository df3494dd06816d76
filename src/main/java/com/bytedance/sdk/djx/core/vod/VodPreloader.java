package com.bytedance.sdk.djx.core.vod;

import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.model.VideoInfo;
import com.bytedance.sdk.djx.proguard.thread.ExecutorTask;
import com.bytedance.sdk.djx.proguard.thread.TaskExecutor;
import com.bytedance.sdk.djx.utils.InnerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Fetches the first bytes of videos ahead of play into the app's cache, so that they start quickly. */
public class VodPreloader {

    public interface PreloadListener<T> {
        void onSuccess(T item, String errorMsg, String localFilePath, String localProxyUrl);

        void onFail(T item);
    }

    private static File cacheFile(VideoInfo info) {
        String id = info.getVideoId() != null ? info.getVideoId() : String.valueOf(info.getUrl().hashCode());
        File dir = new File(InnerManager.getContext().getCacheDir(), "djx_vod");
        return new File(dir, id.replaceAll("[^A-Za-z0-9_-]", "_"));
    }

    /** The bytes of the item's video in the cache, 0 if none. */
    public static long getCacheSize(DrawItem item) {
        VideoInfo info = item == null ? null : item.getVideoInfo();
        if (info == null || info.getUrl() == null || InnerManager.getContext() == null) {
            return 0;
        }
        File f = cacheFile(info);
        return f.exists() ? f.length() : 0;
    }

    public static void preload(DrawItem item, long size) {
        preload(item, size, null);
    }

    public static <T extends DrawItem> void preload(final T item, long size, final PreloadListener<T> listener) {
        preload(item == null ? null : item.getVideoInfo(), size, new PreloadListener<VideoInfo>() {
            @Override
            public void onSuccess(VideoInfo info, String errorMsg, String localFilePath, String localProxyUrl) {
                if (listener != null) {
                    listener.onSuccess(item, errorMsg, localFilePath, localProxyUrl);
                }
            }

            @Override
            public void onFail(VideoInfo info) {
                if (listener != null) {
                    listener.onFail(item);
                }
            }
        });
    }

    /** Fetches up to size bytes of the video into the cache. */
    public static void preload(final VideoInfo info, final long size, final PreloadListener<VideoInfo> listener) {
        if (info == null || info.getUrl() == null || info.getUrl().isEmpty() || InnerManager.getContext() == null) {
            if (listener != null) {
                listener.onFail(info);
            }
            return;
        }
        TaskExecutor.getInstance().execute(new ExecutorTask() {
            @Override
            public void run() {
                File f = cacheFile(info);
                try {
                    f.getParentFile().mkdirs();
                    try (InputStream in = new URL(info.getUrl()).openStream();
                         OutputStream out = new FileOutputStream(f)) {
                        byte[] b = new byte[8192];
                        long total = 0;
                        for (int n; total < size && (n = in.read(b)) > 0; total += n) {
                            out.write(b, 0, n);
                        }
                    }
                } catch (Exception e) {
                    f.delete();
                    if (listener != null) {
                        listener.onFail(info);
                    }
                    return;
                }
                if (listener != null) {
                    listener.onSuccess(info, null, f.getPath(), null);
                }
            }
        });
    }
}
