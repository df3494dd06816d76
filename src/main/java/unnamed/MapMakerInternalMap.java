package unnamed;

import com.google.common.base.Equivalence;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The map of an interner: each key maps to an entry that holds the first key stored, weakly when the maker
 * asked for weak keys, so that a key nobody else holds can go (Guava's MapMakerInternalMap).
 */
public final class MapMakerInternalMap<K, V, E, S> {
    private final Map<Equivalence.Wrapper<Object>, InternalEntry<K, V, E>> strong;
    private final Map<Object, InternalEntry<K, V, E>> weak;
    private final MapMaker maker;

    private MapMakerInternalMap(MapMaker maker) {
        this.maker = maker;
        this.strong = maker.weakKeys ? null : new HashMap<>(maker.concurrencyLevel * 4);
        this.weak = maker.weakKeys ? new WeakHashMap<>() : null;
    }

    public static <K> MapMakerInternalMap<K, MapMaker.Dummy, ?, ?> createWithDummyValues(MapMaker maker) {
        return new MapMakerInternalMap<K, MapMaker.Dummy, Object, Object>(maker);
    }

    public synchronized InternalEntry<K, V, E> getEntry(Object key) {
        InternalEntry<K, V, E> e = weak != null ? weak.get(key) : strong.get(maker.keyEquivalence.wrap(key));
        return e == null || e.getKey() == null ? null : e;
    }

    /** @return the value already held for an equal key, or null when this key and value were stored */
    public synchronized V putIfAbsent(K key, V value) {
        InternalEntry<K, V, E> e = getEntry(key);
        if (e != null) {
            return e.value;
        }
        InternalEntry<K, V, E> entry = new InternalEntry<>(key, value, weak != null);
        if (weak != null) {
            weak.put(key, entry);
        } else {
            strong.put(maker.keyEquivalence.wrap(key), entry);
        }
        return null;
    }

    /** A stored key and its value. */
    public static final class InternalEntry<K, V, E> {
        private final K strongKey;
        private final WeakReference<K> weakKey;
        final V value;

        InternalEntry(K key, V value, boolean weakKey) {
            this.strongKey = weakKey ? null : key;
            this.weakKey = weakKey ? new WeakReference<>(key) : null;
            this.value = value;
        }

        public K getKey() {
            return weakKey != null ? weakKey.get() : strongKey;
        }
    }
}
