/*
 * Tests a pair of ints; Factory.create adapts a one-int IntPairCallback by passing it only the
 * second value.
 */
package unnamed;

public interface IntPairMatcher {

    boolean match(int left, int right);

    class Factory {

        private Factory() {}

        public static IntPairMatcher create(IntPairCallback callback) {

            Preconditions2.checkNotNull(callback);

            return new IntPairMatcher() {

                @Override
                public boolean match(int index, int current) {

                    // The index argument is never used.
                    return callback.test(current);
                }
            };
        }
    }
}
