package unnamed;

import java.util.PrimitiveIterator;

/** The ints of another iterator, each mapped to a double. */
public final class IntToDoubleIterator implements PrimitiveIterator.OfDouble {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntToDoubleMapper mapper;

    public IntToDoubleIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntToDoubleMapper mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public double nextDouble() {
        return mapper.applyAsDouble(iterator.nextInt());
    }
}
