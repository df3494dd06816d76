package com.bytedance.sdk.dp.core.vod;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Preloads the head of a video: its first bytes, up to the given size, into the SDK's cache under the key.
 */
public class VodPreloader {

    public static void preload(final String key, Object listener, final String url, final long size) {
        new Thread(() -> {
            File file = new File(InnerManager.getContext().getCacheDir(), key);
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long left = size;
                int n;
                while (left > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
                    out.write(buf, 0, n);
                    left -= n;
                }
            } catch (Throwable e) {
                file.delete();
            }
        }, "dp-vod-preload").start();
    }
}
