package unnamed;

/** The ints of another iterator that do not meet a condition. */
public final class IntFilterOutIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntCondition condition;

    private boolean ready;
    private boolean more;
    private int value;

    public IntFilterOutIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntCondition condition) {
        this.iterator = iterator;
        this.condition = condition;
    }

    private boolean findNext() {
        while (iterator.hasNext()) {
            value = iterator.nextInt();
            if (!condition.test(value)) {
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
