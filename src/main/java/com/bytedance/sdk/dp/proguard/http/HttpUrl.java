package com.bytedance.sdk.dp.proguard.http;

import java.net.URL;

/**
 * A request URL (over okhttp3.HttpUrl). A URL that is not absolute is resolved against the server that the
 * system property {@link #BASE_URL_SETTING} names: the one setting that points every dp base URL at a host.
 */
public class HttpUrl {
    public static final String BASE_URL_SETTING = "dp.base.url";
    final okhttp3.HttpUrl url;

    HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    /** The URL, or null when it is neither absolute nor resolvable against the setting. */
    public static HttpUrl resolve(String link) {
        okhttp3.HttpUrl absolute = okhttp3.HttpUrl.parse(link == null ? "" : link);
        if (absolute != null) {
            return new HttpUrl(absolute);
        }
        okhttp3.HttpUrl base = okhttp3.HttpUrl.parse(System.getProperty(BASE_URL_SETTING, ""));
        okhttp3.HttpUrl resolved = base == null ? null : base.resolve(link == null ? "" : link);
        return resolved == null ? null : new HttpUrl(resolved);
    }

    public URL toUrl() {
        return url.url();
    }

    /** A builder of the URL that the link names relative to this one. */
    public Builder newBuilder(String link) {
        okhttp3.HttpUrl.Builder b = url.newBuilder(link);
        return b == null ? null : new Builder(b);
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static class Builder {
        private final okhttp3.HttpUrl.Builder builder;

        Builder(okhttp3.HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public HttpUrl build() {
            return new HttpUrl(builder.build());
        }
    }
}
