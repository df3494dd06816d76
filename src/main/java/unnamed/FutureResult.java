package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The future result of an asynchronous step (Guava's ListenableFuture). */
public interface FutureResult<V> extends ListenableFuture<V> {
}
