package unnamed;

/** The ints of another iterator, each combined with its index. */
public final class IntIndexedMapIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final IndexedIterators.IndexedIntIterator iterator;
    private final IntCombiner combiner;

    public IntIndexedMapIterator(IndexedIterators.IndexedIntIterator iterator, IntCombiner combiner) {
        this.iterator = iterator;
        this.combiner = combiner;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        int index = iterator.getIndex();
        return combiner.apply(index, iterator.nextInt());
    }
}
