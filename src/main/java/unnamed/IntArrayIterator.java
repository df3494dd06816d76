package unnamed;

/** The ints of an array. */
public final class IntArrayIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final int[] values;
    private int index;

    public IntArrayIterator(int[] values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return index < values.length;
    }

    @Override
    public int nextInt() {
        return values[index++];
    }
}
