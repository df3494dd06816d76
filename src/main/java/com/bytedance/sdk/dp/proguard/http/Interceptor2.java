package com.bytedance.sdk.dp.proguard.http;

import java.io.IOException;

/**
 * An interceptor of the SDK's client (over okhttp3.Interceptor).
 */
public interface Interceptor2 {
    HttpResponse intercept(Chain chain) throws IOException;

    class Chain {
        private final okhttp3.Interceptor.Chain chain;

        Chain(okhttp3.Interceptor.Chain chain) {
            this.chain = chain;
        }

        public HttpRequest request() {
            return new HttpRequest(chain.request());
        }

        public HttpResponse proceed(HttpRequest request) throws IOException {
            return new HttpResponse(chain.proceed(request.request));
        }
    }
}
