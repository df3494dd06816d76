package com.bytedance.sdk.dp.proguard.request;

import com.bytedance.sdk.dp.proguard.http.HttpResponse;
import com.bytedance.sdk.dp.proguard.http.Interceptor2;

import java.io.IOException;

/**
 * Names the host's partner on every request of the client.
 */
public class PartnerInterceptor implements Interceptor2 {
    public static final String HEADER = "X-Partner";
    private final String partner;

    private PartnerInterceptor(String partner) {
        this.partner = partner;
    }

    public static PartnerInterceptor create(String partner) {
        return new PartnerInterceptor(partner);
    }

    @Override
    public HttpResponse intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader(HEADER, partner).build());
    }
}
