package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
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
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the content SDKs' servers (dp content API and token/config, djx content API): one small HTTP
 * server on 127.0.0.1 (JDK only). It keeps every request it is sent and answers from its catalogue
 * (catalogue.properties beside it) and from the request. Each endpoint has one method here; {@link #route} picks it.
 *
 * <p>The dp client hides every path, parameter name and JSON key (they are empty strings in this build), so its
 * requests reach "/" with their parameters folded into one, and its parsers read every JSON key as "". The
 * answers are written the same way: {"": value}. Only the token/config request is told apart: it folds its
 * signed values into its path. The monitoring client (its settings and record uploads) also reaches "/": its
 * requests name no partner and are told apart by method and body (see {@link #route}).
 *
 * <p>The drama SDK (djx) names its paths and keys: its requests are JSON posts to "djx/..." (see the README's
 * table), answered with {"code": 0, "msg": ..., "request_id": ...} and their data, from the catalogue's dramas
 * and what the server keeps: which episodes each drama has unlocked, how far each was watched, the feed's places.
 *
 * <p>Run alone: {@code java -cp target/classes server.ContentServer [port]}; it prints its base URL, which the
 * system property {@code dp.base.url} (com.bytedance.sdk.dp.proguard.http.HttpUrl) points the SDK at.
 */
public class ContentServer {

    /** One request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        /** The raw query, "" without one. */
        public final String query;
        public final Map<String, String> headers;
        public final String body;
        public final String endpoint;

        Received(String method, String path, String query, Map<String, String> headers, String body,
                 String endpoint) {
            this.method = method;
            this.path = path;
            this.query = query == null ? "" : query;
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

    /** A drama of the catalogue: its episodes are 1..total, the first {@code free} of them free. */
    private static final class Drama {
        final long id;
        final String title;
        final String type;
        final int total;
        final int free;
        final int duration;
        final int status;

        Drama(long id, Properties c) {
            String key = "djx.drama." + id + ".";
            this.id = id;
            title = c.getProperty(key + "title", "");
            type = c.getProperty(key + "type", "");
            total = Integer.parseInt(c.getProperty(key + "total", "1"));
            free = Integer.parseInt(c.getProperty(key + "free", "0"));
            duration = Integer.parseInt(c.getProperty(key + "duration", "60"));
            status = Integer.parseInt(c.getProperty(key + "status", "0"));
        }
    }

    private final Map<Long, Drama> dramas = new LinkedHashMap<>();
    /** The drama feed in order: {drama id, episode index}. */
    private final List<long[]> drawFeed = new ArrayList<>();
    private final int drawPageSize;
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    private final Map<Long, Integer> watched = new HashMap<>();
    /** The play tokens handed out (one an episode while the server runs), each to its episode {drama id, index}. */
    private final Map<String, long[]> playAuths = new HashMap<>();
    /** Where each feed (named by the request id of its first page) goes on. */
    private final Map<String, Integer> drawCursors = new HashMap<>();
    private int requests;
    private final long started = System.nanoTime();
    /** The monitoring features switch that the remote settings hand each client. */
    private final int monitorStatus;
    /** The records uploaded by the monitoring client, decoded, by the session of its queue that sent them. */
    private final Map<Long, List<String>> uploads = new LinkedHashMap<>();
    /** The files of the monitoring client's log reports, by their names. */
    private final Map<String, byte[]> logFiles = new LinkedHashMap<>();

    private ContentServer(int port, Properties catalogue) throws IOException {
        for (String id : catalogue.getProperty("djx.dramas", "").split(",")) {
            if (!id.trim().isEmpty()) {
                dramas.put(Long.parseLong(id.trim()), new Drama(Long.parseLong(id.trim()), catalogue));
            }
        }
        for (String place : catalogue.getProperty("djx.draw.items", "").split(",")) {
            if (place.contains(":")) {
                String[] p = place.trim().split(":");
                drawFeed.add(new long[]{Long.parseLong(p[0]), Long.parseLong(p[1])});
            }
        }
        drawPageSize = Integer.parseInt(catalogue.getProperty("djx.draw.pageSize", "6"));
        for (String id : catalogue.getProperty("feed.items", "").split(",")) {
            if (!id.trim().isEmpty()) {
                feedItems.add(Long.parseLong(id.trim()));
            }
        }
        pageSize = Integer.parseInt(catalogue.getProperty("feed.pageSize", "10"));
        monitorStatus = Integer.parseInt(catalogue.getProperty("monitor.status", "0"));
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

    /** The records that the monitoring client's queue session uploaded, each as its JSON text, oldest first. */
    public synchronized List<String> uploaded(long session) {
        return new ArrayList<>(uploads.getOrDefault(session, Collections.emptyList()));
    }

    /** The file of a log report that the server was sent under that name, null if none. */
    public synchronized byte[] logFile(String name) {
        return logFiles.get(name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            headers.put(e.getKey().toLowerCase(), String.join(",", e.getValue()));
        }
        boolean multipart = String.valueOf(headers.get("content-type")).startsWith("multipart/form-data");
        // a multipart body keeps its bytes one char each
        String body = new String(read(exchange.getRequestBody()),
                multipart ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getRawPath();
        String endpoint = route(method, path, headers, body);
        received.add(new Received(method, path, exchange.getRequestURI().getRawQuery(), headers, body, endpoint));
        int status = 200;
        String answer;
        try {
            answer = answer(endpoint, path, headers, body);
        } catch (IllegalArgumentException e) {
            status = 400;
            answer = "{}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer of the endpoint: one case per endpoint. */
    private synchronized String answer(String endpoint, String path, Map<String, String> headers, String body) {
        switch (endpoint) {
            case "token":
                return token(path, headers);
            case "content":
                return content(headers);
            case "djx/episodes":
                return episodes(body);
            case "djx/unlock":
                return unlock(body);
            case "djx/video":
                return video(body);
            case "djx/history":
                return history(body);
            case "djx/draw":
                return draw(body);
            case "djx/preload":
                return dramaList(dramas.keySet());
            case "djx/dramas":
                return dramas(body);
            case "djx/event":
                return ok("");
            case "monitor/settings":
                return monitorSettings(body);
            case "monitor/config":
                return uploadConfig(headers);
            case "monitor/upload":
                return upload(body);
            case "monitor/logs":
                return logs(headers.get("content-type"), body);
            default:
                return fail(404, "no endpoint " + endpoint);
        }
    }

    /**
     * The endpoint of a request: djx paths name it; the token/config request carries its signed values in its
     * path. At "/" the dp client names its partner; the monitoring client does not: it GETs its upload settings,
     * POSTs a JSON array for its remote settings, a JSON object of records for an upload and a multipart form
     * for a log report.
     */
    static String route(String method, String path, Map<String, String> headers, String body) {
        if (path == null || path.isEmpty() || "/".equals(path)) {
            if (headers.containsKey("x-partner")) {
                return "content";
            }
            String text = body.trim();
            if (String.valueOf(headers.get("content-type")).startsWith("multipart/form-data")) {
                return "monitor/logs";
            }
            return "GET".equals(method) ? "monitor/config" : text.startsWith("[") ? "monitor/settings"
                    : text.startsWith("{") ? "monitor/upload" : "content";
        }
        return path.startsWith("/djx/") ? path.substring(1) : "token";
    }

    /**
     * Monitoring remote settings: the request is [{"": the client's header value}]; the answer is the strategy list
     * {"": [{that value: {"": features switch}}]}, whose strategy the client finds under its own value.
     */
    private String monitorSettings(String body) {
        return "{\"\":[{" + quote(field(body, "")) + ":{\"\":" + monitorStatus + "}}]}";
    }

    /** Monitoring upload settings: the hosts to upload to, this server as the client reached it (its Host). */
    private String uploadConfig(Map<String, String> headers) {
        return "{\"\":{\"\":{\"\":{\"\":[" + quote("http://" + headers.get("host") + "/") + "]}}}}";
    }

    /**
     * Record upload {"records": [{"session": id, "data": [record, ...]}, ...]}: keeps each record by its session and
     * accepts with {}; a body without records is refused (400).
     */
    private String upload(String body) {
        int records = body.indexOf("\"records\"");
        for (String entry : elements(body, records < 0 ? -1 : body.indexOf('[', records))) {
            List<String> kept = uploads.computeIfAbsent(num(entry, "session", 0), k -> new ArrayList<>());
            kept.addAll(elements(entry, entry.indexOf('[', Math.max(entry.indexOf("\"data\""), 0))));
        }
        return "{}";
    }

    /**
     * Log report (multipart form, fields and files): keeps each file part by its file name and answers
     * {"": 200} (its code); a form without a boundary is refused (400).
     */
    private String logs(String contentType, String body) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            throw new IllegalArgumentException("no boundary");
        }
        for (String part : body.split(Pattern.quote("--" + contentType.substring(at + 9)))) {
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            int data = part.indexOf("\r\n\r\n");
            if (file.find() && data >= 0 && part.endsWith("\r\n")) {
                logFiles.put(file.group(1),
                        part.substring(data + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return "{\"\":200}";
    }

    /** The elements (as their JSON text) of the array whose '[' stands at {@code open}. */
    static List<String> elements(String json, int open) {
        if (open < 0) {
            throw new IllegalArgumentException("no array");
        }
        List<String> out = new ArrayList<>();
        boolean inString = false;
        int depth = 0;
        for (int i = open, from = open + 1; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                i += c == '\\' ? 1 : 0;
                inString = c != '"';
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                depth++;
            } else if ((c == ']' || c == '}') && --depth == 0 || c == ',' && depth == 1) {
                if (!json.substring(from, i).trim().isEmpty()) {
                    out.add(json.substring(from, i).trim());
                }
                if (depth == 0) {
                    return out;
                }
                from = i + 1;
            }
        }
        throw new IllegalArgumentException("unclosed array");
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

    /** Whether the episode is locked: past the free ones (the client's free_set, else the drama's) and not unlocked. */
    public synchronized boolean isLocked(long dramaId, int index, int freeSet) {
        Drama drama = dramas.get(dramaId);
        int free = freeSet >= 0 ? freeSet : drama == null ? 0 : drama.free;
        return index > free && !unlocked.getOrDefault(dramaId, Collections.emptySet()).contains(index);
    }

    /** A drama of the request's drama_id; -1: the catalogue's first. */
    private Drama drama(String body) {
        long id = num(body, "drama_id", -1);
        return id == -1 && !dramas.isEmpty() ? dramas.values().iterator().next() : dramas.get(id);
    }

    /** djx/episodes: count episodes from start (within the drama), the drama, and the lock state of every episode. */
    private String episodes(String body) {
        Drama drama = drama(body);
        if (drama == null) {
            return fail(404, "no drama " + field(body, "drama_id"));
        }
        int start = (int) Math.max(num(body, "start", 1), 1);
        int end = (int) Math.min(start + num(body, "count", 20) - 1, drama.total);
        int freeSet = (int) num(body, "free_set", -1);
        StringBuilder episodes = new StringBuilder();
        for (int i = start; i <= end; i++) {
            episodes.append(i > start ? "," : "").append(episode(drama, i, false));
        }
        StringBuilder status = new StringBuilder();
        for (int i = 1; i <= drama.total; i++) {
            status.append(i > 1 ? "," : "").append("{\"index\":").append(i)
                    .append(",\"locked\":").append(isLocked(drama.id, i, freeSet)).append('}');
        }
        return ok(",\"drama\":" + dramaJson(drama, 1) + ",\"episodes\":[" + episodes
                + "],\"episode_status\":[" + status + "]");
    }

    /** djx/unlock: opens the count episodes from index that the drama has; the answer names them. */
    private String unlock(String body) {
        Drama drama = drama(body);
        if (drama == null) {
            return fail(404, "no drama " + field(body, "drama_id"));
        }
        int index = (int) num(body, "index", 0);
        StringBuilder list = new StringBuilder();
        for (int i = Math.max(index, 1); i < index + num(body, "count", 0) && i <= drama.total; i++) {
            unlocked.computeIfAbsent(drama.id, k -> new TreeSet<>()).add(i);
            list.append(list.length() > 0 ? "," : "").append(i);
        }
        if (list.length() == 0) {
            return fail(400, "no episode to unlock");
        }
        return ok(",\"data\":{\"target_index\":" + index + ",\"index_list\":[" + list + "]}");
    }

    /** djx/video: the video of the episode whose play token (play_auth) the server handed out. */
    private String video(String body) {
        long[] episode = playAuths.get(field(body, "play_auth"));
        if (episode == null) {
            return fail(403, "unknown play_auth");
        }
        return ok(",\"video\":" + videoJson(episode[0], (int) episode[1]));
    }

    /** djx/history: keeps how far the drama was watched; djx/dramas hands it back as the drama's index. */
    private String history(String body) {
        Drama drama = drama(body);
        if (drama == null) {
            return fail(404, "no drama " + field(body, "drama_id"));
        }
        watched.put(drama.id, (int) num(body, "index", 1));
        return ok("");
    }

    /**
     * djx/draw: the next page of the drama feed. A request without ids starts a feed, named by the request id of
     * its answer; a request that names it (ids) goes on where that feed stands. has_more until the feed's end.
     */
    private String draw(String body) {
        String ids = field(body, "ids");
        String requestId = drawCursors.containsKey(ids) ? ids : "r" + (requests + 1);
        int from = drawCursors.getOrDefault(ids, 0);
        int to = Math.min(from + drawPageSize, drawFeed.size());
        drawCursors.put(requestId, to);
        StringBuilder items = new StringBuilder();
        for (int i = from; i < to; i++) {
            Drama drama = dramas.get(drawFeed.get(i)[0]);
            int index = (int) drawFeed.get(i)[1];
            items.append(i > from ? "," : "").append(episode(drama, index, true));
        }
        return answerWithId(requestId, ",\"has_more\":" + (to < drawFeed.size()) + ",\"data\":[" + items + "]");
    }

    /** djx/dramas: the catalogue's dramas of the ids, each at the episode it was last watched to. */
    private String dramas(String body) {
        List<Long> ids = new ArrayList<>();
        for (String id : field(body, "ids").replaceAll("[\\[\\]\\s\"]", "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(Long.parseLong(id));
            }
        }
        return dramaList(ids);
    }

    private String dramaList(Iterable<Long> ids) {
        StringBuilder list = new StringBuilder();
        for (long id : ids) {
            Drama drama = dramas.get(id);
            if (drama != null) {
                list.append(list.length() > 0 ? "," : "").append(dramaJson(drama, watched.getOrDefault(id, 1)));
            }
        }
        return ok(",\"data\":[" + list + "]");
    }

    private String dramaJson(Drama drama, int index) {
        return "{\"id\":" + drama.id + ",\"title\":" + quote(drama.title) + ",\"type\":" + quote(drama.type)
                + ",\"total\":" + drama.total + ",\"status\":" + drama.status + ",\"index\":" + index + "}";
    }

    /** An episode with its play token; as a feed item (one the server chose) also its id, token and drama. */
    private String episode(Drama drama, int index, boolean feedItem) {
        long groupId = drama.id * 1000 + index;
        String auth = sha1(groupId + "|" + started);
        playAuths.put(auth, new long[]{drama.id, index});
        String json = "{\"drama_id\":" + drama.id + ",\"index\":" + index + ",\"group_id\":" + groupId
                + ",\"title\":" + quote(drama.title + " " + index) + ",\"duration\":" + drama.duration
                + ",\"play_auth\":\"" + auth + "\",\"video_key\":\"v" + groupId + "\",\"video\":"
                + videoJson(drama.id, index);
        if (feedItem) {
            json += ",\"id\":" + groupId + ",\"video_token\":\"" + auth + "\",\"selected\":true,\"drama\":"
                    + dramaJson(drama, index);
        }
        return json + "}";
    }

    /** The video of an episode; its address is on this server, which serves no media. */
    private String videoJson(long dramaId, int index) {
        String id = "v" + (dramaId * 1000 + index);
        return "{\"video_id\":\"" + id + "\",\"url\":\"" + baseUrl() + "media/" + id
                + ".mp4\",\"width\":720,\"height\":1280}";
    }

    private String ok(String data) {
        return answerWithId("r" + (requests + 1), data);
    }

    private String answerWithId(String requestId, String data) {
        requests++;
        return "{\"code\":0,\"msg\":\"success\",\"request_id\":\"" + requestId + "\"" + data + "}";
    }

    private String fail(int code, String msg) {
        requests++;
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + ",\"request_id\":\"r" + requests + "\"}";
    }

    private static final Pattern VALUE = Pattern.compile("\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|\\[[^\\]]*\\]|[^,}\\s]+)");

    /** The value of a key of the flat JSON request (a string without its quotes), "" where it is missing. */
    static String field(String body, String key) {
        Matcher m = Pattern.compile(Pattern.quote("\"" + key + "\"") + VALUE.pattern()).matcher(body);
        if (!m.find()) {
            return "";
        }
        String value = m.group(1);
        return value.startsWith("\"") ? value.substring(1, value.length() - 1).replace("\\\"", "\"") : value;
    }

    private static long num(String body, String key, long otherwise) {
        try {
            return Long.parseLong(field(body, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The body; a gzipped one (1f 8b, the monitoring client sends no Content-Encoding) unzipped. */
    private static byte[] read(InputStream in) throws IOException {
        in = in.markSupported() ? in : new BufferedInputStream(in);
        in.mark(2);
        boolean gzip = in.read() == 0x1f & in.read() == 0x8b;
        in.reset();
        if (gzip) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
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
