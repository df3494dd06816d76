package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * A multipart/form-data POST (the log report's): form fields and files go straight to the connection's
 * {@link #output}; {@link #finish()} ends the body and hands back the server's answer.
 */
public final class MultipartRequest {
    private static final String LINE = "\r\n";
    public final String boundary = "----" + Long.toHexString(System.nanoTime());
    /** Whether the body goes through {@link #bufferedOutput}; here it goes straight to {@link #output}. */
    public final boolean buffered = false;
    public OutputStream bufferedOutput;
    public final OutputStream output;
    private final HttpURLConnection connection;
    private final Charset charset;

    /** Opens the request; a charset that is not given (hidden) writes UTF-8. */
    public MultipartRequest(String url, String charset) throws IOException {
        this.charset = charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset);
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        output = connection.getOutputStream();
    }

    public void addFormField(String name, String value) throws IOException {
        write("--" + boundary + LINE + "Content-Disposition: form-data; name=\"" + name + "\"" + LINE + LINE
                + value + LINE);
    }

    public void addFilePart(String fieldName, File file, Map<String, String> headers) throws IOException {
        StringBuilder head = new StringBuilder("--").append(boundary).append(LINE)
                .append("Content-Disposition: form-data; name=\"").append(fieldName).append("\"; filename=\"")
                .append(file.getName()).append('"').append(LINE);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (!h.getKey().isEmpty()) {
                head.append(h.getKey()).append(": ").append(h.getValue()).append(LINE);
            }
        }
        write(head.append(LINE).toString());
        output.write(Files.readAllBytes(file.toPath()));
        write(LINE);
    }

    /** Ends the body and reads the answer; an answer other than 200 is an IOException. */
    public String finish() throws IOException {
        write("--" + boundary + "--" + LINE);
        output.close();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    answer.write(buf, 0, n);
                }
            }
            return new String(answer.toByteArray(), charset);
        } finally {
            connection.disconnect();
        }
    }

    private void write(String text) throws IOException {
        output.write(text.getBytes(charset));
    }
}
