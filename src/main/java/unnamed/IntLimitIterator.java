package unnamed;

/** At most the first {@code maxSize} ints of another iterator. */
public final class IntLimitIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final long maxSize;
    private long index;

    public IntLimitIterator(PrimitiveIterators.PrimitiveIntIterator iterator, long maxSize) {
        this.iterator = iterator;
        this.maxSize = maxSize;
    }

    @Override
    public boolean hasNext() {
        return index < maxSize && iterator.hasNext();
    }

    @Override
    public int nextInt() {
        index++;
        return iterator.nextInt();
    }
}
