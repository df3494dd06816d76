/*
 * Rewrites the headers of each outgoing request before passing it on down the chain. It drops one
 * header, adds one carrying the value from UserAgent.getUserAgent(), then appends every usable
 * entry of a caller-supplied map. One shared instance holds that map, so headers given to
 * setHeaders apply to every later request that passes through this interceptor.
 */
package com.bytedance.sdk.dp.proguard.bt;

import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.netutil.UserAgent;
import com.bytedance.sdk.dp.proguard.http.HttpRequest;
import com.bytedance.sdk.dp.proguard.http.HttpResponse;
import com.bytedance.sdk.dp.proguard.http.Interceptor2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class HeaderInterceptor implements Interceptor2 {
    private static HeaderInterceptor instance = new HeaderInterceptor();
    /**
     * Replaced as a whole by setHeaders and may become null, which intercept tolerates by skipping
     * the loop.
     */
    private Map<String, String> extraHeaders = new HashMap<>();

    private HeaderInterceptor() {
    }

    public static HeaderInterceptor getInstance() {
        return instance;
    }

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        HttpRequest.Builder builder = chain.request().newBuilder()
                .removeHeader(StringDecoder.huren(""))
                .addHeader(StringDecoder.huren(""), UserAgent.getUserAgent());
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Entries whose key or value is null or empty are skipped rather than sent.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.addHeader(key, value);
                }
            }
        }
        return chain.proceed(builder.build());
    }

    public void setHeaders(Map<String, String> headers) {
        // Keeps the caller's map reference itself, so later edits the caller makes to that map
        // affect subsequent requests.
        this.extraHeaders = headers;
    }
}
