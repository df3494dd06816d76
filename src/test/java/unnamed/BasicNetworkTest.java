package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Volley requests performed by {@link BasicNetwork} against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class BasicNetworkTest {
    private HttpServer server;
    private String base;
    private volatile String ifNoneMatch;

    @Before
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
            int code = path.equals("/ok") ? 200 : path.equals("/cached") ? 304 : 404;
            byte[] body = code == 200 ? "hello".getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(code, code == 304 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static BasicNetwork network() {
        return new BasicNetwork(new HttpStack() {
            @Override
            public HttpResponse executeRequest(Request<?> request, Map<String, String> headers)
                    throws IOException, AuthFailureError {
                HttpURLConnection c = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                headers.forEach(c::setRequestProperty);
                int code = c.getResponseCode();
                List<Header> list = new ArrayList<>();
                c.getHeaderFields().forEach((k, v) -> { if (k != null) list.add(new Header(k, v.get(0))); });
                InputStream in = code >= 400 ? c.getErrorStream() : code == 304 ? null : c.getInputStream();
                return new HttpResponse(code, list, c.getContentLength(), in);
            }
        });
    }

    private StringRequest get(String path) {
        return new StringRequest(base + path, r -> { }, e -> { });
    }

    @Test
    public void performsRequests() throws Exception {
        NetworkResponse ok = network().performRequest(get("/ok"));
        assertEquals(200, ok.statusCode);
        assertEquals("hello", new String(ok.data, StandardCharsets.UTF_8));

        StringRequest cached = get("/cached");
        Cache.Entry entry = new Cache.Entry();
        entry.etag = "v1";
        entry.data = "old".getBytes(StandardCharsets.UTF_8);
        cached.setCacheEntry(entry);
        NetworkResponse notModified = network().performRequest(cached);
        assertEquals("v1", ifNoneMatch);
        assertTrue(notModified.notModified);
        assertArrayEquals(entry.data, notModified.data);

        try {
            network().performRequest(get("/missing"));
            fail();
        } catch (ClientError e) {
            assertEquals(404, e.networkResponse.statusCode);
        }
    }
}
