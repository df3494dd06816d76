package unnamed;

/** The ints of the sequences that a mapper makes of each int of another iterator, in order. */
public final class IntFlatMapIterator extends PrimitiveIterators.LookAheadIntIterator {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntToObjMapper<? extends Sequence> mapper;
    private PrimitiveIterators.PrimitiveIntIterator inner;

    public IntFlatMapIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntToObjMapper<? extends Sequence> mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    protected boolean findNext() {
        while (inner == null || !inner.hasNext()) {
            if (!iterator.hasNext()) {
                return false;
            }
            Sequence next = mapper.apply(iterator.nextInt());
            inner = next == null ? null : next.getIterator();
        }
        value = inner.nextInt();
        return true;
    }
}
