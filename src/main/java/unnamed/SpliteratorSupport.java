package unnamed;

import java.util.Spliterator;
import java.util.function.Function;
import java.util.function.IntConsumer;

/** Spliterators that flat-map the elements of another (Guava's CollectSpliterators). */
public final class SpliteratorSupport {
    private SpliteratorSupport() {
    }

    /** Flat-maps elements of a spliterator into spliterators of another kind. */
    public static final class MappedSpliterator {
        private MappedSpliterator() {
        }

        /** Makes a flat-mapping spliterator from the part in progress and the elements left. */
        public interface Factory {
            Spliterator create(Spliterator prefix, Spliterator from, Function function, int characteristics,
                    long estimatedSize);
        }
    }

    /**
     * The ints of the spliterators that the function makes of each element of {@code from}, in order,
     * starting with those left in {@code prefix}.
     */
    public static final class MappedIntSpliterator<T> implements Spliterator.OfInt {
        private Spliterator.OfInt prefix;
        private final Spliterator<T> from;
        private final Function<? super T, Spliterator.OfInt> function;
        private final int characteristics;
        private long estimatedSize;

        public MappedIntSpliterator(Spliterator.OfInt prefix, Spliterator<T> from,
                Function<? super T, Spliterator.OfInt> function, int characteristics, long estimatedSize) {
            this.prefix = prefix;
            this.from = from;
            this.function = function;
            this.characteristics = characteristics;
            this.estimatedSize = estimatedSize;
        }

        @Override
        public boolean tryAdvance(IntConsumer action) {
            while (true) {
                if (prefix != null && prefix.tryAdvance(action)) {
                    if (estimatedSize != Long.MAX_VALUE) {
                        estimatedSize--;
                    }
                    return true;
                }
                prefix = null;
                if (!from.tryAdvance(t -> prefix = function.apply(t))) {
                    return false;
                }
            }
        }

        @Override
        public Spliterator.OfInt trySplit() {
            Spliterator<T> fromSplit = from.trySplit();
            if (fromSplit != null) {
                int splitCharacteristics = characteristics & ~Spliterator.SIZED;
                long splitSize = estimateSize();
                if (splitSize < Long.MAX_VALUE) {
                    splitSize /= 2;
                    estimatedSize -= splitSize;
                }
                MappedIntSpliterator<T> result = new MappedIntSpliterator<>(prefix, fromSplit, function,
                        splitCharacteristics, splitSize);
                prefix = null;
                return result;
            } else if (prefix != null) {
                Spliterator.OfInt result = prefix;
                prefix = null;
                return result;
            }
            return null;
        }

        @Override
        public long estimateSize() {
            if (prefix != null) {
                estimatedSize = Math.max(estimatedSize, prefix.estimateSize());
            }
            return Math.max(estimatedSize, 0);
        }

        @Override
        public int characteristics() {
            return characteristics;
        }
    }
}
