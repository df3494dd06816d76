/*
 * Abstract ListMultimap that forwards to a ListMultimap delegate, narrowing get, removeAll and
 * replaceValues to return List so callers keep order and duplicates without casts.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;

/** Multimap which forwards all its method calls to another multimap. */
@GwtCompatible
public abstract class DelegatingListMultimap<K, V>
  extends ForwardingMultimap<K, V>
  implements ListMultimap<K, V> {
  /**
   * Subclasses must supply a ListMultimap, which lets these overrides return List.
   */
  @Override
  public abstract ListMultimap<K, V> delegate();

  @Override
  public List<V> get(K key) {
    return delegate().get(key);
  }

  @Override
  @CanIgnoreReturnValue
  public List<V> removeAll(Object key) {
    return delegate().removeAll(key);
  }

  @Override
  @CanIgnoreReturnValue
  public List<V> replaceValues(K key, Iterable<? extends V> values) {
    return delegate().replaceValues(key, values);
  }
}
