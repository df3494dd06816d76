package unnamed;

import androidx.annotation.NonNull;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.CharBuffer;
import java.security.MessageDigest;

/**
 * A {@link PrintWriter} that also updates a {@link MessageDigest} every time
 * it is written to.
 *
 * @see MessageDigest
 *
 */
public class DigestPrintWriter extends PrintWriter {

    /**
     * Allows filtering of the strings counted towards the digest.
     */
    public static class Filter {
        /**
         * Whether or not to count a string written to the writer towards
         * the digest.
         * @param key The string being written.
         * @return true to accept the data and use it in the calculation of the
         * digest; false to cause this call to be ignored.
         */
        public boolean accept(String key) {
            return true;
        }
    }

    private MessageDigest digest = null;
    private Filter filter = null;
    private java.nio.charset.Charset charset = null;

    /**
     * Creates a new DigestPrintWriter backed by the given output stream. If the digest
     * algorithm is null, this class will behave like a normal PrintWriter.
     * @param out The output stream to back this writer.
     * @param digest A MessageDigest used to compute a value for all data written to this writer.
     * @param filter A filter to determine which strings written to this writer should
     * count towards the digest.
     */
    public DigestPrintWriter(@NonNull OutputStream out, MessageDigest digest, Filter filter) {
        super(out);
        this.digest = digest;
        this.filter = filter;
        if(digest != null) this.charset = java.nio.charset.Charset.defaultCharset();
    }

    @Override
    public void write(int oneChar) {
        super.write(oneChar);
        if(digest != null)digest.update(charset.encode(String.valueOf((char)oneChar)));
    }

    @Override
    public void write(@NonNull String str, int off, int len) {
        super.write(str, off, len);
        if (digest == null) return;
        if (filter == null || filter.accept(str)) {
            // Java uses UTF-16 internally, so the text is encoded with the
            // charset before it is digested.
            digest.update(charset.encode(CharBuffer.wrap(str, off, off+len)));
        }
    }

    @Override
    public void write(@NonNull char[] buf, int off, int len) {
        super.write(buf, off, len);
        if(digest != null)digest.update(charset.encode(CharBuffer.wrap(buf, off, len)));
    }
}
