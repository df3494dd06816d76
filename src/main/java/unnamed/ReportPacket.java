package unnamed;

import java.util.Map;

/** An upload ready to send: URL, headers and body. */
public final class ReportPacket {
    public final String url;
    public final Map<String, String> headers;
    public final byte[] body;

    public ReportPacket(String url, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
