package unnamed;

import java.util.Map;

/** An HTTP answer: its status, headers and body. */
public final class HttpResponse {
    public final int statusCode;
    public final Map<String, String> headers;
    public final byte[] body;

    public HttpResponse(int statusCode, Map<String, String> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
