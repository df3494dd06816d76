package com.bytedance.sdk.adtnc;

import com.bytedance.sdk.adtnc.sdk.bean.TNCRequest;
import com.bytedance.sdk.adtnc.sdk.bean.TNCResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's traffic control (TNC, not served by any registry): it rewrites no host and counts, per key,
 * the answers and errors that the requests report.
 */
public class AdTNCSdk {
    private static final AdTNCSdk INSTANCE = new AdTNCSdk();
    private final Map<String, int[]> counts = new HashMap<>();

    public static AdTNCSdk getInstance() {
        return INSTANCE;
    }

    /** The URL to use for a request: no host rewrite comes from a TNC server here, so it stays. */
    public String filterUrl(String key, String url) {
        return url;
    }

    public synchronized void onResponse(String key, TNCRequest request, TNCResponse response) {
        count(key)[0]++;
    }

    public synchronized void onError(String key, TNCRequest request, Throwable error) {
        count(key)[1]++;
    }

    private int[] count(String key) {
        int[] c = counts.get(key);
        if (c == null) {
            c = new int[2];
            counts.put(key, c);
        }
        return c;
    }
}
