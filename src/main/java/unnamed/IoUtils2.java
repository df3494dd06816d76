package unnamed;

import java.io.Closeable;

/** Closing a reader without raising. */
public final class IoUtils2 {
    public static void close(Closeable c) {
        IoUtils.closeQuietly(c);
    }
}
