package unnamed;

/** A seed, then the running results of combining each int of another iterator into the result before. */
public final class IntSeededScanIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCombiner combiner;
    private boolean seedGiven;
    private int value;

    public IntSeededScanIterator(PrimitiveIterators.PrimitiveIntIterator iterator, int identity, IntCombiner combiner) {
        this.iterator = iterator;
        this.value = identity;
        this.combiner = combiner;
    }

    @Override
    public boolean hasNext() {
        return !seedGiven || iterator.hasNext();
    }

    @Override
    public int nextInt() {
        if (seedGiven) {
            value = combiner.apply(value, iterator.nextInt());
        }
        seedGiven = true;
        return value;
    }
}
