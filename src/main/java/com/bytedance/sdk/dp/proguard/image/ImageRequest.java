package com.bytedance.sdk.dp.proguard.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One image to load: its URL and how to show it (size, crop, circle, placeholder); into() starts it.
 */
public class ImageRequest {
    private final ImageLoader loader;
    private final String url;
    Object tag;
    private Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private int placeholder;
    private int width;
    private int height;
    private boolean centerCrop;
    private boolean circle;
    private boolean fit;
    private WeakReference<ImageView> target;

    ImageRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public ImageRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public ImageRequest config(Bitmap.Config config) {
        this.config = config;
        return this;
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

    public ImageRequest centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public ImageRequest fit() {
        this.fit = true;
        return this;
    }

    public ImageRequest circle() {
        this.circle = true;
        return this;
    }

    /** The request as built so far, to finish (size) and start later. */
    public ImageRequest toRequest() {
        return this;
    }

    public void into(ImageView view) {
        if (view == null) {
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        loader.latest.put(view, url);
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (fit) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        target = new WeakReference<>(view);
        loader.submit(this);
    }

    void fetch() {
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config;
            try (InputStream in = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception ignored) {
            // the view keeps its placeholder
        }
        if (bitmap == null) {
            return;
        }
        if (width > 0 && height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        if (circle) {
            bitmap = toCircle(bitmap);
        }
        final Bitmap result = bitmap;
        loader.mainHandler.post(() -> {
            ImageView view = target.get();
            if (view != null && url.equals(loader.latest.get(view))) {
                view.setImageBitmap(result);
            }
        });
    }

    private static Bitmap toCircle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, paint);
        return out;
    }
}
