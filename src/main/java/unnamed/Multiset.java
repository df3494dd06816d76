package unnamed;

/** A collection that counts equal elements (Guava's Multiset). */
public interface Multiset<E> extends com.google.common.collect.Multiset<E> {
}
