package com.bytedance.sdk.dp.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /** The HTTP cache directory of the SDK. */
    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "ttdp_http");
        dir.mkdirs();
        return dir;
    }
}
