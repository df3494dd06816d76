package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * A function that maps one argument to a result that becomes available later, and that may throw.
 */
@GwtCompatible
@FunctionalInterface
public interface ThrowingFunction<I, O> {

  /**
   * Applies this function to the given argument.
   *
   * @return the pending result
   * @throws Exception if the function fails
   */
  FutureResult<O> apply(I input) throws Exception;
}
