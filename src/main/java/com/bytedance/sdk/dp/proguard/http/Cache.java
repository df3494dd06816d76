package com.bytedance.sdk.dp.proguard.http;

import java.io.File;

/**
 * The client's response cache (over okhttp3.Cache).
 */
public class Cache {
    final okhttp3.Cache cache;

    public Cache(File dir, long maxSize) {
        cache = new okhttp3.Cache(dir, maxSize);
    }
}
