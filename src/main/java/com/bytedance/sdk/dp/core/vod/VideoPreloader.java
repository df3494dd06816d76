package com.bytedance.sdk.dp.core.vod;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.threading.PriorityTask;
import com.bytedance.sdk.dp.proguard.threading.TaskExecutor;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.SignUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/** Fetches the head of a feed item's video into the SDK's cache, under the key {@link VodPreloader} uses. */
public final class VideoPreloader {

    public interface Listener<T> {
        void onCached(T item, String relativePath, String filePath, String orientation);

        void onFailed(T item);
    }

    private VideoPreloader() {
    }

    private static File cacheFile(VideoItem item) {
        String url = item == null ? null : item.getUrl();
        if (url == null || url.isEmpty() || InnerManager.getContext() == null) {
            return null;
        }
        return new File(InnerManager.getContext().getCacheDir(), SignUtils.hash(url));
    }

    /** The bytes of the item's video in the cache, 0 if none. */
    public static long getCachedSize(VideoItem item) {
        File f = cacheFile(item);
        return f != null && f.exists() ? f.length() : 0;
    }

    public static void preload(VideoItem item, long size) {
        preloadWithListener(item, size, null);
    }

    /** Fetches up to size bytes of the item's video and tells the listener where they lie. */
    public static <T extends VideoItem> void preloadWithListener(final T item, final long size, final Listener<T> listener) {
        final File f = cacheFile(item);
        if (f == null) {
            if (listener != null) {
                listener.onFailed(item);
            }
            return;
        }
        TaskExecutor.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                try (InputStream in = new URL(item.getUrl()).openStream(); OutputStream out = new FileOutputStream(f)) {
                    byte[] b = new byte[8192];
                    long total = 0;
                    for (int n; total < size && (n = in.read(b, 0, (int) Math.min(b.length, size - total))) > 0; total += n) {
                        out.write(b, 0, n);
                    }
                    if (listener != null) {
                        listener.onCached(item, f.getName(), f.getPath(), null);
                    }
                } catch (Exception e) {
                    f.delete();
                    if (listener != null) {
                        listener.onFailed(item);
                    }
                }
            }
        });
    }
}
