package unnamed;

import com.google.common.collect.Multimap;

/** A multimap that forwards every call to another (Guava's ForwardingMultimap, with a public delegate). */
public abstract class ForwardingMultimap<K, V> extends com.google.common.collect.ForwardingMultimap<K, V> {
    @Override
    public abstract Multimap<K, V> delegate();
}
