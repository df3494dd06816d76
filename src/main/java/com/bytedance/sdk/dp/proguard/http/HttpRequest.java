package com.bytedance.sdk.dp.proguard.http;

/**
 * A request as the interceptors see it (over okhttp3.Request).
 */
public class HttpRequest {
    final okhttp3.Request request;

    HttpRequest(okhttp3.Request request) {
        this.request = request;
    }

    public HttpUrl url() {
        return new HttpUrl(request.url());
    }

    public Builder newBuilder() {
        return new Builder(request.newBuilder());
    }

    /** Header changes; a header without a name cannot be sent and is left out. */
    public static class Builder {
        private final okhttp3.Request.Builder builder;

        Builder(okhttp3.Request.Builder builder) {
            this.builder = builder;
        }

        public Builder url(HttpUrl url) {
            builder.url(url.url);
            return this;
        }

        public Builder addHeader(String name, String value) {
            if (name != null && !name.isEmpty() && value != null) {
                builder.addHeader(name, value);
            }
            return this;
        }

        public Builder removeHeader(String name) {
            if (name != null && !name.isEmpty()) {
                builder.removeHeader(name);
            }
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(builder.build());
        }
    }
}
