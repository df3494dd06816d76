package unnamed;

import java.util.Iterator;

/** Iterators of primitive values. */
public final class PrimitiveIterators {
    private PrimitiveIterators() {
    }

    /** An iterator of ints that can hand them out unboxed. */
    public abstract static class PrimitiveIntIterator implements Iterator<Integer> {
        @Override
        public abstract boolean hasNext();

        public abstract int nextInt();

        @Override
        public Integer next() {
            return nextInt();
        }
    }
}
