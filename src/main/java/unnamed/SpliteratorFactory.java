package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class SpliteratorFactory implements SpliteratorSupport.MappedSpliterator.Factory {
    public static final SpliteratorFactory instance = new SpliteratorFactory();

    @Override
    public final Spliterator create(
            Spliterator sp1,
            Spliterator sp2,
            Function f,
            int cs,
            long size) {
        return new SpliteratorSupport.MappedIntSpliterator<>((Spliterator.OfInt) sp1, sp2, f, cs, size);
    }
}
