package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the content SDK's servers (content API, token/config): one small HTTP server on 127.0.0.1
 * (JDK only). It keeps every request it is sent and answers from its catalogue (catalogue.properties beside
 * it) and from the request. Each endpoint has one method here; {@link #route} picks it.
 *
 * <p>The client hides every path, parameter name and JSON key (they are empty strings in this build), so its
 * requests reach "/" with their parameters folded into one, and its parsers read every JSON key as "". The
 * answers are written the same way: {"": value}. Only the token/config request is told apart: it folds its
 * signed values into its path.
 *
 * <p>Run alone: {@code java -cp target/classes server.ContentServer [port]}; it prints its base URL, which the
 * system property {@code dp.base.url} (com.bytedance.sdk.dp.proguard.http.HttpUrl) points the SDK at.
 */
public class ContentServer {

    /** One request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final String body;
        public final String endpoint;

        Received(String method, String path, Map<String, String> headers, String body, String endpoint) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.endpoint = endpoint;
        }
    }

    private final HttpServer http;
    private final List<Long> feedItems = new ArrayList<>();
    private final int pageSize;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> feedCursors = new HashMap<>();

    private ContentServer(int port, Properties catalogue) throws IOException {
        for (String id : catalogue.getProperty("feed.items", "").split(",")) {
            if (!id.trim().isEmpty()) {
                feedItems.add(Long.parseLong(id.trim()));
            }
        }
        pageSize = Integer.parseInt(catalogue.getProperty("feed.pageSize", "10"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0: one that is free) with the catalogue shipped beside this class. */
    public static ContentServer start(int port) throws IOException {
        Properties catalogue = new Properties();
        try (InputStream in = ContentServer.class.getResourceAsStream("catalogue.properties")) {
            if (in == null) {
                throw new IOException("catalogue.properties is not beside " + ContentServer.class.getName());
            }
            catalogue.load(in);
        }
        ContentServer server = new ContentServer(port, catalogue);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    /** The URL that the setting dp.base.url takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server has been sent, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), String.join(",", e.getValue()));
        }
        String path = exchange.getRequestURI().getRawPath();
        String endpoint = route(path);
        received.add(new Received(exchange.getRequestMethod(), path, headers, body, endpoint));
        String answer = answer(endpoint, path, headers);
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer of the endpoint: one case per endpoint. */
    private synchronized String answer(String endpoint, String path, Map<String, String> headers) {
        switch (endpoint) {
            case "token":
                return token(path, headers);
            default:
                return content(headers);
        }
    }

    /** The endpoint of a request: the token/config request carries its signed values in its path. */
    static String route(String path) {
        return path == null || path.isEmpty() || "/".equals(path) ? "content" : "token";
    }

    /** Token/config: a new token, made from the signed values of the request and the time. */
    private String token(String path, Map<String, String> headers) {
        String token = sha1(path + "|" + headers.get("x-partner") + "|" + System.nanoTime());
        return "{\"\":{\"\":\"" + token + "\"}}";
    }

    /**
     * Content (feed, drama lists, like, comment): the next page of the feed for the client (told apart by
     * the partner it names), from the start again after the last item. Every list parser of the client reads
     * this answer; a list item is {"": "id"}.
     */
    private String content(Map<String, String> headers) {
        String client = String.valueOf(headers.get("x-partner"));
        int cursor = feedCursors.getOrDefault(client, 0);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < pageSize && !feedItems.isEmpty(); i++) {
            if (i > 0) {
                items.append(',');
            }
            items.append("{\"\":\"").append(feedItems.get((cursor + i) % feedItems.size())).append("\"}");
        }
        feedCursors.put(client, feedItems.isEmpty() ? 0 : (cursor + pageSize) % feedItems.size());
        return "{\"\":[" + items + "]}";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
