package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class StreamCloser {

  /** Takes a closeable and does nothing with it; the closeable is not closed. */
  public static void close(Closeable closeable) throws IOException {
  }
}
