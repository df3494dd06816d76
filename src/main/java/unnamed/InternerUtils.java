package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Equivalence;

/**
 * 线程安全的 weak/strong interner ，基于 MapMaker 保存对象
 */
@Beta
@GwtIncompatible
public final class InternerUtils {

    private InternerUtils() {}

    public static class Builder {

        private final MapMaker maker = new MapMaker();
        private boolean useStrongKeys = true;

        private Builder() {
        }

        public Builder concurrencyLevel(int concurrencyLevel) {
            maker.concurrencyLevel(concurrencyLevel);
            return this;
        }

        @GwtIncompatible("java.lang.ref.WeakReference")
        public Builder weakKeys() {
            this.useStrongKeys = false;
            return this;
        }

        public Builder strongKeys() {
            this.useStrongKeys = true;
            return this;
        }

        /**
         * 构建 interner
         */
        public <E> Interner<E> build() {
            if (!useStrongKeys) {
                maker.weakKeys();
            }
            return new InternerImpl<E>(maker);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * 返回调用 interner 的函数
     */
    public static <E> KeyMapper<E, E> asFunction(Interner<E> interner) {
        return new InternerFunction<E>(Assertions.checkNotNull(interner));
    }

    @VisibleForTesting
    public static final class InternerImpl<E> implements Interner<E> {
        @VisibleForTesting public final MapMakerInternalMap<E, MapMaker.Dummy, ?, ?> map;

        private InternerImpl(MapMaker maker) {
            this.map = MapMakerInternalMap.createWithDummyValues(maker.keyEquivalence(Equivalence.equals()));
        }

        @Override
        public E intern(E sample) {
            while (true) {
                MapMakerInternalMap.InternalEntry<E, MapMaker.Dummy, ?> entry = map.getEntry(sample);
                if (entry != null) {
                    E canonical = entry.getKey();
                    if (canonical != null) { // only matters if weak/soft keys are used
                        return canonical;
                    }
                }

                MapMaker.Dummy sneaky = map.putIfAbsent(sample, MapMaker.Dummy.VALUE);
                if (sneaky == null) {
                    return sample;
                }
            }
        }
    }

    /**
     * 弱引用键的 interner
     */
    @GwtIncompatible("java.lang.ref.WeakReference")
    public static <E> Interner<E> weakInterner() {
        return newBuilder().weakKeys().build();
    }

    /**
     * 强引用键的 interner
     */
    public static <E> Interner<E> strongInterner() {
        return newBuilder().strongKeys().build();
    }

    public static class InternerFunction<E> implements KeyMapper<E, E> {

        private final Interner<E> interner;

        public InternerFunction(Interner<E> interner) {
            this.interner = interner;
        }

        @Override
        public E apply(E input) {
            return interner.intern(input);
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof InternerFunction) {
                InternerFunction<?> that = (InternerFunction<?>) other;
                return this.interner.equals(that.interner);
            }

            return false;
        }

        @Override
        public int hashCode() {
            return interner.hashCode();
        }
    }
}
