package unnamed;

/** The ints of another iterator, each mapped. */
public final class IntMapIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntOperator operator;

    public IntMapIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntOperator operator) {
        this.iterator = iterator;
        this.operator = operator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return operator.applyAsInt(iterator.nextInt());
    }
}
