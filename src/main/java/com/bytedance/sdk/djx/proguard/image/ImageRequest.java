package com.bytedance.sdk.djx.proguard.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bytedance.sdk.djx.proguard.thread.ExecutorTask;
import com.bytedance.sdk.djx.proguard.thread.TaskExecutor;

import java.io.InputStream;
import java.net.URL;

/** Loads one image from its address into a view: the placeholder first, the image when it has come. */
public class ImageRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private int placeholder;
    private int width;
    private int height;
    private Object tag;

    ImageRequest(String url) {
        this.url = url;
    }

    public ImageRequest config(Bitmap.Config config) {
        this.config = config;
        return this;
    }

    public ImageRequest setConfig(Bitmap.Config config) {
        return config(config);
    }

    public ImageRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public ImageRequest setTag(Object tag) {
        return tag(tag);
    }

    public ImageRequest placeholder(int resId) {
        this.placeholder = resId;
        return this;
    }

    public ImageRequest resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageRequest fit() {
        return this;
    }

    public ImageRequest centerCrop() {
        return this;
    }

    public void into(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        view.setTag(url);
        TaskExecutor.getInstance().execute(new ExecutorTask() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = config;
                    Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                    if (bitmap != null && width > 0 && height > 0) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    }
                    final Bitmap result = bitmap;
                    MAIN.post(() -> {
                        if (result != null && url.equals(view.getTag())) {
                            view.setImageBitmap(result);
                        }
                    });
                } catch (Exception ignored) {
                    // the placeholder stays
                }
            }
        });
    }
}
