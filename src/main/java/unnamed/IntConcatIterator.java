package unnamed;

/** The ints of one iterator, then those of another. */
public final class IntConcatIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator first;
    private final PrimitiveIterators.PrimitiveIntIterator second;

    public IntConcatIterator(PrimitiveIterators.PrimitiveIntIterator first, PrimitiveIterators.PrimitiveIntIterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public int nextInt() {
        return first.hasNext() ? first.nextInt() : second.nextInt();
    }
}
