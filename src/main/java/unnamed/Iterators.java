package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator bases. */
public final class Iterators {
    private Iterators() {
    }

    /** An iterator that works out its next element ahead, in {@link #computeNext}, which sets both fields. */
    public abstract static class LookAhead<T> implements Iterator<T> {
        public T next;
        public boolean hasNext;
        private boolean computed;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!computed) {
                computeNext();
                computed = true;
            }
            return hasNext;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            computed = false;
            return next;
        }
    }
}
