package unnamed;

/** Iterators that count the index of each element. */
public final class IndexedIterators {
    private IndexedIterators() {
    }

    /** The ints of another iterator, each with an index that starts at {@code from} and grows by {@code step}. */
    public static final class IndexedIntIterator extends PrimitiveIterators.PrimitiveIntIterator {
        private final PrimitiveIterators.PrimitiveIntIterator iterator;
        private final int step;
        private int index;

        public IndexedIntIterator(int from, int step, PrimitiveIterators.PrimitiveIntIterator iterator) {
            this.index = from;
            this.step = step;
            this.iterator = iterator;
        }

        /** @return the index of the int that nextInt hands out next */
        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public int nextInt() {
            int value = iterator.nextInt();
            index += step;
            return value;
        }
    }
}
