package unnamed;

/** A seed, then each int the operator makes of the one before, without end. */
public final class IntIterateIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final IntOperator operator;
    private int current;

    public IntIterateIterator(int seed, IntOperator operator) {
        this.current = seed;
        this.operator = operator;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public int nextInt() {
        int value = current;
        current = operator.applyAsInt(current);
        return value;
    }
}
