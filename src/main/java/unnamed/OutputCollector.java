package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/** Keeps a crash upload in memory for a reporter that the app sets, instead of sending it. */
public class OutputCollector extends Sender {

    protected final ByteArrayOutputStream output = new ByteArrayOutputStream();

    public OutputCollector(String url, String contentType, Map<String, String> headers, boolean gzip) {
        super(url, contentType, headers, gzip);
    }
}
