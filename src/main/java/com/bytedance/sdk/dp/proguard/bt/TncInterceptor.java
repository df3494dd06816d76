/*
 * Lets AdTNCSdk rewrite each request's URL under a fixed key, then reports the outcome of the call
 * back to that SDK. intercept builds the possibly rewritten request and sends it down the chain.
 * It reports a success with status code and headers, or an error for an unsuccessful status or a
 * thrown failure. Exceptions inside the rewriting and reporting helpers are caught there, so they
 * never change the request's own result.
 */
package com.bytedance.sdk.dp.proguard.bt;

import com.bytedance.sdk.adtnc.AdTNCSdk;
import com.bytedance.sdk.adtnc.sdk.bean.TNCRequest;
import com.bytedance.sdk.adtnc.sdk.bean.TNCResponse;
import com.bytedance.sdk.dp.proguard.http.Headers;
import com.bytedance.sdk.dp.proguard.http.HttpRequest;
import com.bytedance.sdk.dp.proguard.http.HttpResponse;
import com.bytedance.sdk.dp.proguard.http.HttpUrl;
import com.bytedance.sdk.dp.proguard.http.Interceptor2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class TncInterceptor implements Interceptor2 {
    /**
     * Key passed to every AdTNCSdk call; create() fixes it once at construction.
     */
    private String tncKey;

    public static TncInterceptor create() {
        return new TncInterceptor(StringDecoder.huren(""));
    }

    private TncInterceptor(String key) {
        tncKey = key;
    }

    @Override
    public HttpResponse intercept(Interceptor2.Chain chain) throws IOException {
        HttpRequest request = rewriteRequest(chain);
        try {
            HttpResponse response = chain.proceed(request);
            // Any status that isSuccessful rejects is reported as an error with a fresh
            // IOException, yet the response is still returned to the caller unchanged.
            if (response.isSuccessful()) {
                reportResponse(request, response);
            } else {
                reportError(request, new IOException());
            }
            return response;
        } catch (Throwable e) {
            reportError(request, e);
            throw e;
        }
    }

    /**
     * Asks AdTNCSdk.filterUrl for a replacement URL, and builds a new request only when the string
     * differs, so an unchanged URL keeps the original request object. Any exception here falls
     * back to the chain's original request.
     */
    private HttpRequest rewriteRequest(Chain chain) {
        try {
            HttpRequest request = chain.request();
            HttpUrl url = request.url();
            String oldUrl = url.toUrl().toString();
            String newUrl = AdTNCSdk.getInstance().filterUrl(tncKey, oldUrl);
            if (!oldUrl.equals(newUrl)) {
                // The new HttpUrl is built from the old one through newBuilder(newUrl) rather than
                // parsed from scratch.
                HttpUrl newHttpUrl = url.newBuilder(newUrl).build();
                request = request.newBuilder().url(newHttpUrl).build();
            }
            return request;
        } catch (Throwable e) {
            return chain.request();
        }
    }

    /**
     * Sends the final request URL, the status code and the flattened headers to the SDK; any
     * exception while reporting is swallowed.
     */
    private void reportResponse(HttpRequest request, HttpResponse response) {
        try {
            TNCRequest tncRequest = new TNCRequest(request.url().toString());
            TNCResponse tncResponse = new TNCResponse(
                    response.code(), toHeaderMap(response.headers()));
            AdTNCSdk.getInstance().onResponse(tncKey, tncRequest, tncResponse);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Error reports carry only the URL and the throwable, with no status or headers.
     */
    private void reportError(HttpRequest request, Throwable e) {
        try {
            TNCRequest tncRequest = new TNCRequest(request.url().toString());
            AdTNCSdk.getInstance().onError(tncKey, tncRequest, e);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Flattens headers by index into a map, so a repeated name keeps only its last value: two
     * entries named X with values a and b leave X=b. Null or empty headers give an empty map.
     */
    private Map<String, String> toHeaderMap(Headers headers) {
        Map<String, String> map = new HashMap<>();
        if (headers == null || headers.size() <= 0) {
            return map;
        }
        for (int i = 0; i < headers.size(); i++) {
            map.put(headers.name(i), headers.value(i));
        }
        return map;
    }
}
