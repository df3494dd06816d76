package unnamed;

import com.google.common.base.Function;

/** A function from one value to another. */
public interface KeyMapper<F, T> extends Function<F, T> {
}
