package unnamed;

/** The ints a source supplies, without end. */
public final class IntSourceIterator extends PrimitiveIterators.PrimitiveIntIterator {
    private final IntSource source;

    public IntSourceIterator(IntSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return true;
    }

    @Override
    public int nextInt() {
        return source.getAsInt();
    }
}
