package unnamed;

/** The running results of combining each int of another iterator into the result before, starting with the first int. */
public final class IntScanIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCombiner combiner;
    private boolean started;
    private int value;

    public IntScanIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCombiner combiner) {
        this.iterator = iterator;
        this.combiner = combiner;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        int next = iterator.nextInt();
        value = started ? combiner.apply(value, next) : next;
        started = true;
        return value;
    }
}
