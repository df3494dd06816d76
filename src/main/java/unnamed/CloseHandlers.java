package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Close actions made of others. */
public final class CloseHandlers {
    private CloseHandlers() {
    }

    /** @return an action that closes both, the second even when the first fails */
    public static Runnable closeBoth(Closeable first, Closeable second) {
        return () -> {
            try {
                first.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                try {
                    second.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    /** @return an action that runs the first, then the second */
    public static Runnable compose(Runnable first, Runnable second) {
        return () -> {
            try {
                first.run();
            } finally {
                second.run();
            }
        };
    }
}
