package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Predicates;
import com.google.common.collect.Maps;
import com.google.j2objc.annotations.Weak;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Values view of a {@link FilteringMultimap}; removals go through the
 * unfiltered multimap and only touch entries accepted by its filter.
 */
@GwtCompatible
public final class MultimapValues<K, V> extends AbstractCollection<V> {
  @Weak private final FilteringMultimap<K, V> multimap;

  public MultimapValues(FilteringMultimap<K, V> multimap) {
    this.multimap = Checks.checkNotNull(multimap);
  }

  @Override
  public Iterator<V> iterator() {
    return Maps.w0(multimap.entries().iterator());
  }

  @Override
  public int size() {
    return multimap.size();
  }

  @Override
  public boolean contains(Object o) {
    return multimap.containsValue(o);
  }

  @Override
  public void clear() {
    multimap.clear();
  }

  @Override
  public boolean remove(Object o) {
    Condition<? super Map.Entry<K, V>> filter = multimap.entryFilter();
    for (Iterator<Map.Entry<K, V>> iterator = multimap.unfiltered().entries().iterator();
        iterator.hasNext(); ) {
      Map.Entry<K, V> entry = iterator.next();
      if (filter.apply(entry) && Objects2.equal(entry.getValue(), o)) {
        iterator.remove();
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection<?> newValues) {
    return IterableOps.removeIf(
        multimap.unfiltered().entries(),
        Predicates.juejin(multimap.entryFilter(), Maps.y0(Predicates.menglong(newValues))));
  }

  @Override
  public boolean retainAll(Collection<?> newValues) {
    return IterableOps.removeIf(
        multimap.unfiltered().entries(),
        Predicates.juejin(
            multimap.entryFilter(), Maps.y0(Predicates.gongniu(Predicates.menglong(newValues)))));
  }
}
