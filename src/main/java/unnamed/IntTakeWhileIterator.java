package unnamed;

/** The ints of another iterator up to the first that fails a condition. */
public final class IntTakeWhileIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCondition condition;
    private boolean stopped;

    private boolean ready;
    private boolean more;
    private int value;

    public IntTakeWhileIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCondition condition) {
        this.iterator = iterator;
        this.condition = condition;
    }

    private boolean findNext() {
        if (stopped || !iterator.hasNext()) {
            return false;
        }
        value = iterator.nextInt();
        stopped = !condition.test(value);
        return !stopped;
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
