package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** A sequence of values, with the close actions of the sequence it was made from. */
public final class ObjSequence<T> {
    private final CloseActions closeActions;
    private final Iterator<? extends T> iterator;

    public ObjSequence(CloseActions closeActions, Iterator<? extends T> iterator) {
        this.closeActions = closeActions;
        this.iterator = iterator;
    }

    /** Sorts in natural order; the values must be comparable. */
    @SuppressWarnings("unchecked")
    public ObjSequence<T> sorted() {
        return sortedWith((Comparator<? super T>) Comparator.naturalOrder());
    }

    public ObjSequence<T> sortedWith(Comparator<? super T> comparator) {
        List<T> values = new ArrayList<>();
        iterator.forEachRemaining(values::add);
        Collections.sort(values, comparator);
        return new ObjSequence<>(closeActions, values.iterator());
    }

    public Sequence mapToInt(IntConverter<? super T> converter) {
        return new Sequence(closeActions, new PrimitiveIterators.PrimitiveIntIterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public int nextInt() {
                return converter.applyAsInt(iterator.next());
            }
        });
    }
}
