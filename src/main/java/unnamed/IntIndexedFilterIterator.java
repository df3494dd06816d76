package unnamed;

/** The ints of another iterator that a matcher accepts together with their index. */
public final class IntIndexedFilterIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final IndexedIterators.IndexedIntIterator iterator;
    private final IntPairMatcher matcher;

    private boolean ready;
    private boolean more;
    private int value;

    public IntIndexedFilterIterator(IndexedIterators.IndexedIntIterator iterator, IntPairMatcher matcher) {
        this.iterator = iterator;
        this.matcher = matcher;
    }

    private boolean findNext() {
        while (iterator.hasNext()) {
            int index = iterator.getIndex();
            value = iterator.nextInt();
            if (matcher.match(index, value)) {
                return true;
            }
        }
        return false;
    }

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
