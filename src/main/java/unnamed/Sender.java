package unnamed;

import java.util.Map;

/** Sends one crash upload: its URL, body type, headers and whether it is gzipped. */
public abstract class Sender {

    protected final String url;
    protected final String contentType;
    protected final Map<String, String> headers;
    protected final boolean gzip;

    protected Sender(String url, String contentType, Map<String, String> headers, boolean gzip) {
        this.url = url;
        this.contentType = contentType;
        this.headers = headers;
        this.gzip = gzip;
    }
}
