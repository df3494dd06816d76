package unnamed;

/** The ints of another iterator up to the first that fails a condition. */
public final class IntTakeWhileIterator extends PrimitiveIterators.LookAheadIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCondition condition;
    private boolean stopped;

    public IntTakeWhileIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCondition condition) {
        this.iterator = iterator;
        this.condition = condition;
    }

    @Override
    protected boolean findNext() {
        if (stopped || !iterator.hasNext()) {
            return false;
        }
        value = iterator.nextInt();
        stopped = !condition.test(value);
        return !stopped;
    }
}
