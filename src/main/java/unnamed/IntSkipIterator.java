package unnamed;

/** The ints of another iterator after the first {@code n}. */
public final class IntSkipIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private long toSkip;

    public IntSkipIterator(PrimitiveIterators.PrimitiveIntIterator iterator, long n) {
        this.iterator = iterator;
        this.toSkip = n;
    }

    @Override
    public boolean hasNext() {
        while (toSkip > 0 && iterator.hasNext()) {
            iterator.nextInt();
            toSkip--;
        }
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        hasNext();
        return iterator.nextInt();
    }
}
