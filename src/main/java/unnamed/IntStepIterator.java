package unnamed;

/** Every {@code step}-th int of another iterator, starting with the first. */
public final class IntStepIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final int step;

    public IntStepIterator(PrimitiveIterators.PrimitiveIntIterator iterator, int step) {
        this.iterator = iterator;
        this.step = step;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        for (int i = 1; i < step && iterator.hasNext(); i++) {
            iterator.nextInt();
        }
        return value;
    }
}
