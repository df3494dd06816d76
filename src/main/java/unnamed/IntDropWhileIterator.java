package unnamed;

/** The ints of another iterator from the first that fails a condition on. */
public final class IntDropWhileIterator extends PrimitiveIterators.LookAheadIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCondition condition;
    private boolean dropped;

    public IntDropWhileIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCondition condition) {
        this.iterator = iterator;
        this.condition = condition;
    }

    @Override
    protected boolean findNext() {
        while (iterator.hasNext()) {
            value = iterator.nextInt();
            if (dropped || !condition.test(value)) {
                dropped = true;
                return true;
            }
        }
        return false;
    }
}
