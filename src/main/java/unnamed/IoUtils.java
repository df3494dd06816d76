package unnamed;

import java.io.Closeable;

/** Closing streams and channels without raising. */
public final class IoUtils {
    public static void close(Closeable c) {
        closeQuietly(c);
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
