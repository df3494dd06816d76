package unnamed;

/** A multimap whose values of a key form a list (Guava's ListMultimap). */
public interface ListMultimap<K, V> extends com.google.common.collect.ListMultimap<K, V> {
}
