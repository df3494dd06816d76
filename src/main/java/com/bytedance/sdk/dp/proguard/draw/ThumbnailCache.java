/*
 * Keeps one thumbnail per process as an encoded PNG string, together with its source URL and a
 * save time. These values are mirrored into SpCache and loaded again at construction, so they
 * survive restarts. saveAsync shrinks and encodes a bitmap on a new thread, then updates the
 * fields under the instance lock, which the getters and clear also take. The getters return the
 * stored value only once a save time exists and is not later than the time passed in.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import com.bytedance.sdk.dp.utils.SpCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import unnamed.StringDecoder;

public class ThumbnailCache {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile ThumbnailCache instance;
    private String cachedUrl = SpCache.getDefault().getString(StringDecoder.huren(""), StringDecoder.huren(""));
    private String cachedImage = SpCache.getDefault().getString(StringDecoder.huren(""), "");
    private Long cachedTime = SpCache.getDefault().getLong(StringDecoder.huren(""), 0L);

    public static ThumbnailCache getInstance(){
        if (instance == null){
            synchronized(ThumbnailCache.class) {
                if (instance == null) {
                    instance = new ThumbnailCache();
                }
            }
        }
        return instance;
    }

    public synchronized String getUrlIfFresh(Long currentTime) {
        if(cachedTime == 0L) return StringDecoder.huren("");
        // The stored time is in seconds, so currentTime must be in seconds too; a null currentTime
        // throws when unboxed.
        if(cachedTime <= currentTime) return cachedUrl;
        return StringDecoder.huren("");
    }

    public synchronized String getImageIfFresh(Long currentTime) {
        if(cachedTime == 0L) return "";
        if(cachedTime <= currentTime) return cachedImage;
        return "";
    }

    public void saveAsync(final Bitmap bitmap, final String url) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final String image = scaleAndEncode(bitmap);
                synchronized (ThumbnailCache.this) {
                    cachedImage = image;
                    SpCache.getDefault().put(StringDecoder.huren(""), cachedImage);
                    // The image is replaced on every save, but the URL and time change only for a
                    // new URL, so repeat saves of the same URL keep the first time.
                    if(!cachedUrl.contentEquals(url)){
                        cachedUrl = url;
                        cachedTime = System.currentTimeMillis();
                        // Converts milliseconds to seconds; for example, 5500 becomes 5.
                        if(cachedTime != 0L) cachedTime /= 1000L;
                        SpCache.getDefault().put(StringDecoder.huren(""), cachedUrl);
                        SpCache.getDefault().put(StringDecoder.huren(""), cachedTime.longValue());
                    }
                }
            }
        });
        thread.start();
    }

    public synchronized void clear() {
        cachedImage = "";
        cachedUrl = StringDecoder.huren("");
        cachedTime = 0L;
        SpCache.getDefault().put(StringDecoder.huren(""), cachedImage);
        SpCache.getDefault().put(StringDecoder.huren(""), cachedUrl);
        SpCache.getDefault().put(StringDecoder.huren(""), cachedTime.longValue());
    }

    public String encodeToBase64(Bitmap bitmap) {
        if(bitmap == null) return null;
        ByteArrayOutputStream outputStream = null;
        String encodeString = null;
        try {
            outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            byte[] byteArray = outputStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into long output; an IOException leaves the
            // result null.
            encodeString = StringDecoder.huren("") + Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encodeString;
    }

    public String scaleAndEncode(Bitmap bitmap) {
        // 定义目标缩略图的宽度和高度 (pixels) 生成缩略图
        int targetWidth = 40;
        int targetHeight = 40;
        String encode;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each axis is scaled on its own to reach 40x40, so the aspect ratio is not kept: a
        // 400x200 bitmap scales by 0.1 and 0.2.
        float scaleWidth = ((float) targetWidth) / width;
        float scaleHeight = ((float) targetHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap thumbnailBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        encode = encodeToBase64(thumbnailBitmap);
        return encode;
    }
}
