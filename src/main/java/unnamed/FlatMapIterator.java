/*
 * Lazily flattens an outer iterator by mapping each item to a `Sequence` and yielding that
 * sequence's elements in order. Results flow through the `next` and `hasNext` fields inherited
 * from `Iterators.LookAhead`, and `currentInner` holds the sequence being drained between calls.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T> extends Iterators.LookAhead {
    private final Iterator<? extends T> iterator;
    private final Mapper<? super T, ? extends Sequence> mapper;
    private Iterator currentInner;

    public FlatMapIterator(Iterator<? extends T> it, Mapper<? super T, ? extends Sequence> func) {
        this.iterator = it;
        this.mapper = func;
    }

    // Advances to the next element of the current inner sequence, pulling new outer items as needed.
    @Override
    public void computeNext() {
        Iterator it = this.currentInner;
        // Fast path: keep draining the current inner iterator before touching the outer one.
        if (it != null && it.hasNext()) {
            Object next2 = this.currentInner.next();
            this.next = next2;
            this.hasNext = true;
            return;
        }
        while (this.iterator.hasNext()) {
            Iterator it2 = this.currentInner;
            if (it2 == null || !it2.hasNext()) {
                T item = this.iterator.next();
                Sequence inner = this.mapper.apply(item);
                // A null mapping is skipped and the exhausted previous inner iterator is kept, so
                // the loop moves on to the next outer item. Empty sequences are skipped the same
                // way.
                if (inner != null) {
                    this.currentInner = inner.iterator();
                }
            }
            Iterator it3 = this.currentInner;
            if (it3 != null && it3.hasNext()) {
                Object next3 = this.currentInner.next();
                this.next = next3;
                this.hasNext = true;
                return;
            }
        }
        // Reached only when the outer iterator is exhausted and the current inner iterator has
        // nothing left.
        this.hasNext = false;
    }
}
