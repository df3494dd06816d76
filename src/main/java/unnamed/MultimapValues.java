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
    this.multimap = Assertions.checkNotNull(multimap);
  }

  @Override
  public Iterator<V> iterator() {
    return com.google.common.collect.Iterators.transform(multimap.entries().iterator(), Map.Entry::getValue);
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
      if (filter.apply(entry) && com.google.common.base.Objects.equal(entry.getValue(), o)) {
        iterator.remove();
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean removeAll(Collection<?> newValues) {
    return com.google.common.collect.Iterables.removeIf(
        multimap.unfiltered().entries(),
        Predicates.and(multimap.entryFilter(), Predicates.compose(Predicates.in(newValues), Map.Entry::getValue)));
  }

  @Override
  public boolean retainAll(Collection<?> newValues) {
    return com.google.common.collect.Iterables.removeIf(
        multimap.unfiltered().entries(),
        Predicates.and(
            multimap.entryFilter(), Predicates.compose(Predicates.not(Predicates.in(newValues)), Map.Entry::getValue)));
  }
}
