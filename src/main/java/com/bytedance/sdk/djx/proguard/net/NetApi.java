package com.bytedance.sdk.djx.proguard.net;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.proguard.common.RequestParams;
import com.bytedance.sdk.djx.proguard.response.PreloadResponse;
import com.bytedance.sdk.djx.proguard.thread.ExecutorTask;
import com.bytedance.sdk.djx.proguard.thread.TaskExecutor;
import com.bytedance.sdk.djx.utils.LG;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The content server of the SDK. Its address comes from the system property {@link #BASE_URL_SETTING}, the one
 * setting that points the SDKs' base URLs at a host. A request is a JSON POST; the answer is a JSON object whose
 * {@code code} is 0 on success, with {@code msg} and {@code request_id}. Callbacks come on the main thread.
 */
public class NetApi {
    public static final String BASE_URL_SETTING = "dp.base.url";
    private static final NetApi INSTANCE = new NetApi();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static NetApi getInstance() {
        return INSTANCE;
    }

    /** Turns the answer's JSON into the callback's type. */
    public interface Parser<T> {
        T parse(JSONObject json) throws Exception;
    }

    public void requestPreloadList(ResponseCallback<PreloadResponse> callback, RequestParams params,
                                   Map<String, Object> extra) {
        JSONObject body = params.toJson();
        put(body, extra);
        post("djx/preload", body, PreloadResponse::new, callback);
    }

    static void put(JSONObject body, Map<String, Object> extra) {
        if (extra == null) {
            return;
        }
        for (Map.Entry<String, Object> e : extra.entrySet()) {
            try {
                body.put(e.getKey(), e.getValue());
            } catch (Exception ignored) {
            }
        }
    }

    /** Posts the body to the path on the content server and hands the parsed answer to the callback. */
    public static <T> void post(final String path, final JSONObject body, final Parser<T> parser,
                                final ResponseCallback<T> callback) {
        TaskExecutor.getInstance().execute(new ExecutorTask() {
            @Override
            public void run() {
                int code;
                String msg;
                T result = null;
                try {
                    JSONObject json = new JSONObject(exchange(path, body.toString()));
                    code = json.optInt("code", -3);
                    msg = json.optString("msg");
                    try {
                        result = parser.parse(json);
                    } catch (Exception e) {
                        if (code == 0) {
                            code = -3;
                            msg = ErrorMessages.getMessage(-3);
                        }
                    }
                } catch (Exception e) {
                    LG.w("NetApi", "request " + path + " failed: " + e);
                    code = -1;
                    msg = ErrorMessages.getMessage(-1);
                }
                final int c = code;
                final String m = msg;
                final T r = result;
                if (callback != null) {
                    MAIN.post(() -> {
                        if (c == 0 && r != null) {
                            callback.onSuccess(r);
                        } else {
                            callback.onError(c, m, r);
                        }
                    });
                }
            }
        });
    }

    private static String exchange(String path, String body) throws Exception {
        String base = System.getProperty(BASE_URL_SETTING, "");
        if (base.isEmpty()) {
            throw new IllegalStateException("no content server: " + BASE_URL_SETTING + " is not set");
        }
        URL url = new URL(new URL(base.endsWith("/") ? base : base + "/"), path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            if (status / 100 != 2) {
                throw new IllegalStateException("HTTP " + status + " from " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
