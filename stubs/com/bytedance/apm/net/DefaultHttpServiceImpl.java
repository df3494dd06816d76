package com.bytedance.apm.net;

import com.bytedance.services.apm.api.IHttpService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.HttpResponse;

/**
 * Stand-in for the APM SDK's default HTTP service: plain HttpURLConnection requests, answering the
 * status, body and headers that the server sent (null when it could not be reached).
 */
public class DefaultHttpServiceImpl implements IHttpService {

    @Override
    public HttpResponse doGet(String url, Map<String, String> headers) {
        return send(url, "GET", headers, null, null);
    }

    @Override
    public HttpResponse doPost(String url, byte[] body, Map<String, String> headers) {
        return send(url, "POST", headers, body, null);
    }

    @Override
    public HttpResponse uploadFiles(String url, List<File> files, Map<String, String> headers) {
        String boundary = UUID.randomUUID().toString();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (File file : files) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
            out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        } catch (Exception e) {
            return null;
        }
        return send(url, "POST", headers, out.toByteArray(), "multipart/form-data; boundary=" + boundary);
    }

    private static HttpResponse send(String url, String method, Map<String, String> headers, byte[] body,
                                     String contentType) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getKey() != null && !h.getKey().isEmpty() && h.getValue() != null) {
                        conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
            }
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(body);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream s = in) {
                    copy(s, data);
                }
            }
            Map<String, String> answerHeaders = new HashMap<>();
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    answerHeaders.put(h.getKey(), h.getValue().get(0));
                }
            }
            return new HttpResponse(code, answerHeaders, data.toByteArray());
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
