package unnamed;

/** The ints of another iterator that do not meet a condition. */
public final class IntFilterOutIterator extends PrimitiveIterators.LookAheadIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCondition condition;

    public IntFilterOutIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCondition condition) {
        this.iterator = iterator;
        this.condition = condition;
    }

    @Override
    protected boolean findNext() {
        while (iterator.hasNext()) {
            value = iterator.nextInt();
            if (!condition.test(value)) {
                return true;
            }
        }
        return false;
    }
}
