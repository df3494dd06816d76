/*
 * Lets callers reach the collection-returning variants of CovariantMultimap through static
 * methods, each passing its arguments straight through and returning whatever the multimap
 * returns.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/** Static helpers that forward to the collection-returning methods of a multimap. */
public final class MultimapBridge {
  /**
   * The annotation lets callers discard the result without a warning from Error Prone.
   */
  @CanIgnoreReturnValue
  public static Collection removeAllValues(CovariantMultimap multimap, Object key) {
    return multimap.removeAllAsCollection(key);
  }

  public static Collection getValues(CovariantMultimap multimap, Object key) {
    return multimap.getAsCollection(key);
  }

  @CanIgnoreReturnValue
  public static Collection replaceValues(
      CovariantMultimap multimap, Object key, Iterable iterable) {
    return multimap.replaceValuesAsCollection(key, iterable);
  }
}
