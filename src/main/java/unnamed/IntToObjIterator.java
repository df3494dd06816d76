package unnamed;

import java.util.Iterator;

/** The ints of another iterator, each mapped to a value. */
public final class IntToObjIterator<R> implements Iterator<R> {
    private final PrimitiveIterators.PrimitiveIntIterator iterator;
    private final IntToObjMapper<? extends R> mapper;

    public IntToObjIterator(PrimitiveIterators.PrimitiveIntIterator iterator, IntToObjMapper<? extends R> mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public R next() {
        return mapper.apply(iterator.nextInt());
    }
}
