package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

/** The compressed-bitmap classes over JavaEWAH bitmaps: union, membership, iteration and copying runs. */
public class BitmapTest {
    private static final int[] A = {1, 5, 64, 65, 700};
    private static final int[] B = {5, 200, 5000};

    private static List<Integer> drain(Iterator<Integer> it) {
        List<Integer> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void unionAndContains() {
        CompressedIntSet first = new CompressedIntSet(EWAHCompressedBitmap.bitmapOf(A));
        assertTrue(first.contains(700));
        CompressedIntSet set = first.union(EWAHCompressedBitmap.bitmapOf(B));
        for (int bit : new int[] {1, 5, 64, 65, 200, 700, 5000}) {
            assertTrue(bit + "", set.contains(bit));
        }
        assertFalse(set.contains(2));
        assertFalse(set.contains(4999));
        assertFalse(set.remove(EWAHCompressedBitmap.bitmapOf(B)).contains(200));
        assertFalse(first.contains(2) || first.contains(66) || first.contains(200));
    }

    @Test
    public void iterateCountAndCopyRuns() {
        EWAHCompressedBitmap full = new EWAHCompressedBitmap();
        for (int i = 0; i < 300; i++) {
            full.set(i);
        }
        full.set(1000);
        EWAHCompressedBitmap[] maps = {EWAHCompressedBitmap.bitmapOf(A), full};
        for (EWAHCompressedBitmap map : maps) {
            assertEquals(map.cardinality(), EwahBitmaps.cardinality(EwahBitmaps.wrap(map)[0]));
            assertEquals(map.toList(), drain(EwahBitmaps.toIntIterator(new Segment(map))));
            assertEquals(map.toList(), EwahBitmaps.toBitmap(new Segment(map)).toList());
        }
    }

    @Test
    public void clearBitsOfInvertedWords() {
        // one marker word (no run, one literal) followed by a literal with all bits but 3 and 9 set
        long[] words = {1L << 33, ~((1L << 3) | (1L << 9))};
        BitSetIterator it = new BitSetIterator(new BitmapCursor(new LongWordArray(words, 2)), 64);
        List<Integer> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        assertEquals(Arrays.asList(3, 9), out);
    }
}
