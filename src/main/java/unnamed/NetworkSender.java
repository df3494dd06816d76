package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Sends a crash upload to its URL: the connection is opened and set up for a POST at once. */
public class NetworkSender extends Sender {

    protected final HttpURLConnection connection;

    public NetworkSender(String url, String contentType, Map<String, String> headers, boolean gzip) throws IOException {
        super(url, contentType, headers, gzip);
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        if (gzip) {
            connection.setRequestProperty("Content-Encoding", "gzip");
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }
}
