package unnamed;

/** The ints of another iterator, each shown to a callback as it passes. */
public final class IntPeekIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCallback callback;

    public IntPeekIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCallback callback) {
        this.iterator = iterator;
        this.callback = callback;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        callback.accept(value);
        return value;
    }
}
