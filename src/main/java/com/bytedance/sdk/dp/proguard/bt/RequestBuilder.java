package com.bytedance.sdk.dp.proguard.bt;

import android.os.SystemClock;

import com.bytedance.sdk.dp.proguard.http.HttpUrl;
import com.bytedance.sdk.dp.proguard.http.Request2;
import com.bytedance.sdk.dp.proguard.http.Response2;
import com.bytedance.sdk.dp.proguard.listener.ResponseListener;
import com.bytedance.sdk.dp.proguard.netutil.NetworkClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request of the SDK: its URL, headers and form params, sent on NetworkClient's client; the answer reaches
 * the listener on the main thread. With params it is a form POST, without a GET.
 */
public class RequestBuilder {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder newRequest(String url) {
        return url(url);
    }

    public RequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public RequestBuilder header(String name, String value) {
        return addHeader(name, value);
    }

    public RequestBuilder headers(Map<String, String> map) {
        if (map != null) {
            headers.putAll(map);
        }
        return this;
    }

    public RequestBuilder addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public RequestBuilder param(String name, String value) {
        return addParam(name, value);
    }

    public RequestBuilder addParams(Map<String, String> map) {
        if (map != null) {
            params.putAll(map);
        }
        return this;
    }

    public RequestBuilder params(Map<String, String> map) {
        return addParams(map);
    }

    protected RequestBody body() {
        if (params.isEmpty()) {
            return null;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey() == null ? "" : e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return form.build();
    }

    public void enqueue(final ResponseListener<String> listener) {
        listener.startTime = SystemClock.elapsedRealtime();
        HttpUrl resolved = HttpUrl.resolve(url);
        RequestBody body = body();
        final Request2 request = new Request2(body == null ? "GET" : "POST", resolved == null ? url : resolved.toString());
        if (resolved == null) {
            deliverFailure(listener, request, -1, "no server for url " + url, null);
            return;
        }
        Request.Builder builder = new Request.Builder().url(request.url).method(request.method, body);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // a header without a name or value cannot be sent
            if (e.getKey() != null && !e.getKey().isEmpty() && e.getValue() != null) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        NetworkClient.getInstance().getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(listener, request, -1, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverFailure(listener, request, -1, e.getMessage(), e);
                    return;
                } finally {
                    response.close();
                }
                if (!response.isSuccessful()) {
                    deliverFailure(listener, request, code, response.message(), null);
                    return;
                }
                NetworkClient.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(request, new Response2<>(code, text));
                    }
                });
            }
        });
    }

    private static void deliverFailure(final ResponseListener<String> listener, final Request2 request,
                                       final int code, final String message, final Throwable t) {
        NetworkClient.getInstance().getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(request, code, message, t);
            }
        });
    }
}
