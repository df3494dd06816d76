package com.bytedance.sdk.dp.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    /** The SDK's cache directory. */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "ttdp");
        dir.mkdirs();
        return dir;
    }

    public static File getCrashDir(Context context) {
        File dir = new File(context.getFilesDir(), "ttdp_crash");
        dir.mkdirs();
        return dir;
    }

    public static String readString(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }
}
