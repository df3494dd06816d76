package unnamed;

/**
 * Callback interface that can be used to accept callbacks with source index information.
 *
 * @param <T> The type of the callback value.
 */
public interface IndexedConsumer<T> {

    /**
     * Accept callback for the specified index and value.
     *
     * @param index The index of the source of this notification.
     * @param value The value to use.
     */
    void accept(int index, T value);

    /** Factory class for {@link IndexedConsumer} instances. */
    public static class Factory {
        private Factory() {}

        /**
         * Convert a {@link ValueConsumer} into an {@link IndexedConsumer}.
         *
         * <p>This will return a wrapper {@link IndexedConsumer} that when invoked, will simply
         * invoke the {@link ValueConsumer} with the value as specified.
         *
         * @param consumer The {@link ValueConsumer} to invoke.
         */
        public static <T> IndexedConsumer<T> ofConsumer(ValueConsumer<? super T> consumer) {
            Preconditions2.checkNotNull(consumer);
            return new IndexedConsumer<T>() {
                @Override
                public void accept(int rootIndex, T value) {
                    consumer.accept(value);
                }
            };
        }

        /**
         * Create a new {@link IndexedConsumer} by combining the existing callback interfaces into
         * one.
         *
         * <p>Note: using this method {@code null} can be used for either parameter.
         *
         * @param indexConsumer The {@link IntCallback} to invoke with the callback index value.
         * @param valueConsumer The {@link ValueConsumer} to invoke with the callback value.
         */
        public static <T> IndexedConsumer<T> combine(
                IntCallback indexConsumer, ValueConsumer<? super T> valueConsumer) {
            return new IndexedConsumer<T>() {
                @Override
                public void accept(int index, T value) {
                    if (indexConsumer != null) {
                        indexConsumer.accept(index);
                    }
                    if (valueConsumer != null) {
                        valueConsumer.accept(value);
                    }
                }
            };
        }
    }
}
