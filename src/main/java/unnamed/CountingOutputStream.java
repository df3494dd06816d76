package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A stream decorator whose purpose is to keep track of how many bytes are streamed out.
 *
 * <p>The byte count can then be retrieved by calling the {@link #getCount()} method.
 *
 * <p>All write operations are delegated to the underlying {@link OutputStream}.
 *
 * <p>This class also overrides the {@link OutputStream#close()} and {@link OutputStream#flush()}
 * methods so they delegate to the underlying {@link OutputStream}.
 */
public class CountingOutputStream extends OutputStream {
    /** Decorated {@link OutputStream}. */
    private final OutputStream out;

    /** Counts the number of bytes that have been written to this stream. */
    private long count;

    /**
     * Constructs a {@link CountingOutputStream} that counts the bytes streamed out that are then
     * forwarded to the specified {@link OutputStream}.
     *
     * @param out The decorated {@link OutputStream}.
     */
    public CountingOutputStream(final OutputStream out) {
        this.out = out;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    /**
     * The byte count so far.
     *
     * @return Number of bytes.
     */
    public long getCount() {
        return count;
    }

    @Override
    public void write(final int b) throws IOException {
        out.write(b);
        count++;
    }

    @Override
    public void write(final byte[] b, final int off, final int len) throws IOException {
        out.write(b, off, len);
        count += len;
    }
}
