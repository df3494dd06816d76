/*
 * Adapts a CountMultiset to Java functional callbacks: one call per distinct element with its
 * count, one call per occurrence, or a Spliterator taken from the multiset itself.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.collect.Multisets;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class MultisetUtils {
    @Beta
    public static void forEachEntry(CountMultiset multiset, ObjIntConsumer consumer) {
        // Checked before iteration starts, so the consumer is checked even for an empty multiset.
        Assertions.checkNotNull(consumer);
        multiset.entrySet().forEach((entry) -> {
            consumer.accept(entry.getElement(), entry.getCount());
        });
    }

    public static void forEachElement(CountMultiset multiset, Consumer consumer) {
        Assertions.checkNotNull(consumer);
        // An element with count 3 yields three accept calls; a count of 0 yields none.
        multiset.entrySet().forEach((entry) -> {
            Object element = entry.getElement();
            int count = entry.getCount();
            int i = 0;

            // hand the element to the consumer once per occurrence
            while(i < count) {
                consumer.accept(element);
                ++i;
            }

        });
    }

    public static Spliterator spliteratorOf(CountMultiset multiset) {
        return multiset.spliterator();
    }
}
