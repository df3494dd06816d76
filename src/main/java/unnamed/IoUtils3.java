package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class IoUtils3 {
    /**
     * Deletes the contents of a directory recursively.
     */
    public static void deleteRecursively(File f) throws IOException {
        File[] subFiles = f.listFiles();
        if (subFiles == null) {
            throw new IOException(StringDecoder.decode("") + f);
        }
        for (File subFile : subFiles) {
            if (subFile.isDirectory()) {
                deleteRecursively(subFile);
            }
            if (!subFile.delete()) {
                throw new IOException(StringDecoder.decode("") + subFile);
            }
        }
    }

    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static final Charset DEFAULT_CHARSET = Charset.forName(StringDecoder.decode(""));

    public static final Charset FALLBACK_CHARSET = Charset.forName(StringDecoder.decode(""));

    /**
     * Hidden constructor to prevent instantiation.
     */
    private IoUtils3() {
    }

    public static String readToString(Reader in) throws IOException {
        try {
            StringWriter sw = new StringWriter();
            char[] buf = new char[1024];
            for (int n; (n = in.read(buf)) != -1; ) {
                sw.write(buf, 0, n);
            }
            return sw.toString();
        } finally {
            in.close();
        }
    }
}
