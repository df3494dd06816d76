package unnamed;

import java.util.Collection;

/** A multimap whose value collections are handed out as plain collections. */
public interface CovariantMultimap {
    Collection removeAllAsCollection(Object key);

    Collection getAsCollection(Object key);

    Collection replaceValuesAsCollection(Object key, Iterable values);
}
