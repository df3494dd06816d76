package unnamed;

/** The ints from one bound to the other, both included. */
public final class IntRangeClosedIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private int current;
    private final int to;
    private boolean more = true;

    public IntRangeClosedIterator(int from, int to) {
        this.current = from;
        this.to = to;
        this.more = from <= to;
    }

    @Override
    public boolean hasNext() {
        return more;
    }

    @Override
    public int nextInt() {
        int value = current;
        if (current == to) {
            more = false;
        } else {
            current++;
        }
        return value;
    }
}
