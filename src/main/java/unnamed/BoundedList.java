package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of items kept for a collector. */
public final class BoundedList<T> {
    public final List<T> items = new ArrayList<>();
}
