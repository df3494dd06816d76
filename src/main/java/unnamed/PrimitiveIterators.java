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

    /** An iterator of ints that works out its next int ahead, in {@link #findNext}, which sets {@link #value}. */
    public abstract static class LookAheadIntIterator extends PrimitiveIntIterator {
        private boolean ready;
        private boolean more;
        protected int value;

        /** Sets {@link #value} to the next int and answers true, or answers false at the end. */
        protected abstract boolean findNext();

        @Override
        public boolean hasNext() {
            if (!ready) {
                more = findNext();
                ready = true;
            }
            return more;
        }

        @Override
        public int nextInt() {
            if (!hasNext()) {
                throw new java.util.NoSuchElementException();
            }
            ready = false;
            return value;
        }
    }
}
