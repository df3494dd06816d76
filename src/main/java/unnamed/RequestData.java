package unnamed;

import java.util.Map;

/** A request ready to send: its URL, headers and body. */
public final class RequestData {
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;

    public RequestData(String url, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
