package unnamed;

/** The ints of another iterator that a matcher accepts together with their index. */
public final class IntIndexedFilterIterator extends PrimitiveIterators.LookAheadIntIterator {
    private final IndexedIterators.IndexedIntIterator iterator;
    private final IntPairMatcher matcher;

    public IntIndexedFilterIterator(IndexedIterators.IndexedIntIterator iterator, IntPairMatcher matcher) {
        this.iterator = iterator;
        this.matcher = matcher;
    }

    @Override
    protected boolean findNext() {
        while (iterator.hasNext()) {
            int index = iterator.getIndex();
            value = iterator.nextInt();
            if (matcher.match(index, value)) {
                return true;
            }
        }
        return false;
    }
}
