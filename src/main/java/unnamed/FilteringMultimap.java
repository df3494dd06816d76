package unnamed;

import com.google.common.collect.Multimap;
import java.util.Map;

/** A view of the entries of a multimap that pass a filter (Guava's FilteredMultimap). */
public interface FilteringMultimap<K, V> extends Multimap<K, V> {
    Multimap<K, V> unfiltered();

    Condition<? super Map.Entry<K, V>> entryFilter();
}
