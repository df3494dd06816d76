package com.bytedance.sdk.dp.proguard.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Looks at what a web view shows: a tracker tells whether its page drew nothing but a background colour.
 */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    public static Tracker createTracker(WebView webView) {
        return new Tracker(webView);
    }

    public static final class Tracker {
        private final WeakReference<WebView> webView;

        Tracker(WebView webView) {
            this.webView = new WeakReference<>(webView);
        }

        /** Whether every pixel of the page (drawn at a tenth of its size) is the background colour. */
        public boolean isBlank(int backgroundColor) {
            WebView view = webView.get();
            if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
                return true;
            }
            int width = Math.max(1, view.getWidth() / 10);
            int height = Math.max(1, view.getHeight() / 10);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(width / (float) view.getWidth(), height / (float) view.getHeight());
            view.draw(canvas);
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            bitmap.recycle();
            for (int pixel : pixels) {
                if (pixel != backgroundColor) {
                    return false;
                }
            }
            return true;
        }
    }
}
