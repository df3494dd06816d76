package unnamed;

import java.util.Arrays;

/** Helpers over int iterators. */
public final class IntIteratorUtils {
    private IntIteratorUtils() {
    }

    public static int[] toArray(PrimitiveIterators.PrimitiveIntIterator iterator) {
        int[] out = new int[16];
        int n = 0;
        while (iterator.hasNext()) {
            if (n == out.length) {
                out = Arrays.copyOf(out, n * 2);
            }
            out[n++] = iterator.nextInt();
        }
        return Arrays.copyOf(out, n);
    }
}
