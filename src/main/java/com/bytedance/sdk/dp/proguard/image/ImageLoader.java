package com.bytedance.sdk.dp.proguard.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from their URLs into image views, off the main thread. Requests under a paused tag wait until
 * the tag is resumed (while a list scrolls).
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    final ExecutorService executor = Executors.newFixedThreadPool(3);
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Object> pausedTags = new HashSet<>();
    private final List<ImageRequest> waiting = new ArrayList<>();
    /** The URL each view shows last: a late answer for an older URL is dropped. */
    final Map<ImageView, String> latest = Collections.synchronizedMap(new WeakHashMap<>());
    private ImageLoader() {
    }

    public static ImageLoader with(Context context) {
        return INSTANCE;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(this, url);
    }

    public synchronized void pauseTag(Object tag) {
        pausedTags.add(tag);
    }

    public synchronized void resumeTag(Object tag) {
        pausedTags.remove(tag);
        Iterator<ImageRequest> it = waiting.iterator();
        while (it.hasNext()) {
            ImageRequest request = it.next();
            if (!pausedTags.contains(request.tag)) {
                it.remove();
                executor.execute(request::fetch);
            }
        }
    }

    synchronized void submit(ImageRequest request) {
        if (request.tag != null && pausedTags.contains(request.tag)) {
            waiting.add(request);
        } else {
            executor.execute(request::fetch);
        }
    }
}
