/*
 * Defines a callback that takes an int and a double, plus factory helpers that compose such
 * callbacks. chain runs two actions in order with the same arguments, while fromCallbacks splits
 * the pair across a separate int callback and double callback.
 */
package unnamed;

public interface IntDoubleAction {
    void accept(int intValue, double doubleValue);

    class Factory {
        private Factory() {}

        /**
         * first always runs before second; if first throws, second is not called. Null arguments
         * fail only once accept runs.
         */
        public static IntDoubleAction chain(final IntDoubleAction first, final IntDoubleAction second) {
            return new IntDoubleAction() {
                @Override
                public void accept(int intValue, double doubleValue) {
                    first.accept(intValue, doubleValue);
                    second.accept(intValue, doubleValue);
                }
            };
        }

        public static IntDoubleAction fromCallbacks(final IntCallback intCallback, final DoubleCallback doubleCallback) {
            return new IntDoubleAction() {
                @Override
                public void accept(int intValue, double doubleValue) {
                    // Either callback may be null and is then skipped, so an action that handles
                    // only one of the two values can be built.
                    if (intCallback != null) {
                        intCallback.accept(intValue);
                    }
                    if (doubleCallback != null) {
                        doubleCallback.accept(doubleValue);
                    }
                }
            };
        }
    }
}
