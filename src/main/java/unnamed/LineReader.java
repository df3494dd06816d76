package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {

    private static final byte LF = (byte) '\n';
    private static final byte CR = (byte) '\r';

    private final InputStream in;
    private byte[] buf;
    private int pos;
    private int limit;
    private final Charset charset;

    public LineReader(final InputStream in, final Charset charset) {
        this(in, 8192, charset);
    }

    private void fill() throws IOException {
        final int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    public static Charset charsetOf(LineReader lr) {
        return lr.charset;
    }


    @Override
    public void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException(StringDecoder.decode(""));
            }
            // Read more if we are at the end of the buffered data
            if (pos >= limit) {
                fill();
            }
            // Try to find a LF within the buffered data
            for (int i = pos; i != limit; i++) {
                if (buf[i] == LF) {
                    // Remove CR from the end of line
                    final int end = i != pos && buf[i - 1] == CR ? i - 1 : i;
                    final String res = new String(buf, pos, end - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // LF not found; copy remaining buffered data and keep reading
            final ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    int length = count;
                    if (length > 0 && buf[length - 1] == CR) {
                        length = length - 1;
                    }
                    try {
                        return new String(buf, 0, length, charsetOf(LineReader.this).name());
                    } catch (final UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Should not happen
                    }
                }
            };

            while (true) {
                out.write(buf, pos, limit - pos);
                // Mark unread data as read in case we reach EOF by an IOException in the following fill() call
                limit = -1;
                fill();
                int i = pos;
                while (i != limit) {
                    if (buf[i] == LF) {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                    i++;
                }
            }
        }
    }

    public LineReader(final InputStream in, final int size, final Charset charset) {
        if (in == null || charset == null) {
            throw null;
        } else if (size < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else if (!charset.equals(Charsets.DEFAULT)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        } else {
            this.in = in;
            this.charset = charset;
            buf = new byte[size];
        }
    }
}
