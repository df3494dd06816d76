package unnamed;

/** The ints of another iterator from the first that fails a condition on. */
public final class IntDropWhileIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCondition condition;
    private boolean dropped;

    private boolean ready;
    private boolean more;
    private int value;

    public IntDropWhileIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCondition condition) {
        this.iterator = iterator;
        this.condition = condition;
    }

    private boolean findNext() {
        while (iterator.hasNext()) {
            value = iterator.nextInt();
            if (dropped || !condition.test(value)) {
                dropped = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasNext() {
        if (!ready) {
            more = findNext();
            ready = true;
        }
        return more;
    }

    @Override
    public int nextInt() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        ready = false;
        return value;
    }
}
