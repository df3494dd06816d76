package unnamed;

/** The ints of another iterator in ascending order, read all at the first call. */
public final class IntSortedIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private int[] sorted;
    private int index;

    public IntSortedIterator(PrimitiveIterators.PrimitiveIntIterator iterator) {
        this.iterator = iterator;
    }

    private void sort() {
        if (sorted == null) {
            sorted = IntIteratorUtils.toArray(iterator);
            java.util.Arrays.sort(sorted);
        }
    }

    @Override
    public boolean hasNext() {
        sort();
        return index < sorted.length;
    }

    @Override
    public int nextInt() {
        sort();
        return sorted[index++];
    }
}
