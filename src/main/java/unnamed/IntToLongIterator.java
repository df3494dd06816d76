package unnamed;

import java.util.PrimitiveIterator;

/** The ints of another iterator, each mapped to a long. */
public final class IntToLongIterator implements PrimitiveIterator.OfLong {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntToLongMapper mapper;

    public IntToLongIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntToLongMapper mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public long nextLong() {
        return mapper.applyAsLong(iterator.nextInt());
    }
}
