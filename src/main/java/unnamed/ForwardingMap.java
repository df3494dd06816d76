package unnamed;

import java.util.Map;

/** A map that forwards every call to another (Guava's ForwardingMap, with a public delegate). */
public abstract class ForwardingMap<K, V> extends com.google.common.collect.ForwardingMap<K, V> {
    @Override
    public abstract Map<K, V> delegate();
}
