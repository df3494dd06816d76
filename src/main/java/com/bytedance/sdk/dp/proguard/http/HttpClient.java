package com.bytedance.sdk.dp.proguard.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The SDK's HTTP client (over okhttp3.OkHttpClient).
 */
public class HttpClient {
    private final OkHttpClient client;

    private HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return client.newCall(request);
    }

    private static okhttp3.Interceptor adapt(final Interceptor2 interceptor) {
        return chain -> interceptor.intercept(new Interceptor2.Chain(chain)).response;
    }

    public static class Builder {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder cache(Cache cache) {
            builder.cache(cache.cache);
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public Builder writeTimeout(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public Builder addInterceptor(Interceptor2 interceptor) {
            builder.addInterceptor(adapt(interceptor));
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor2 interceptor) {
            builder.addNetworkInterceptor(adapt(interceptor));
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}
