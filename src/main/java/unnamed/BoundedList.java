package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list of items kept for a collector: with a bound, only the greatest items up to that count. */
public final class BoundedList<T> {
    public final List<T> items = new ArrayList<>();
    private final int max;

    public BoundedList() {
        this(Integer.MAX_VALUE);
    }

    public BoundedList(int max) {
        this.max = max;
    }

    @SuppressWarnings("unchecked")
    public void add(T item) {
        items.add(item);
        if (items.size() > max) {
            items.remove(Collections.min((List<Comparable<Object>>) items));
        }
    }

    public List<T> items() {
        return items;
    }
}
