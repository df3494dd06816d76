package unnamed;

import com.google.common.base.Predicate;

/** A test of a value (Guava's Predicate). */
public interface Condition<T> extends Predicate<T> {
}
