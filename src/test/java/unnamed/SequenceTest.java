package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Int sequence pipelines: lazy stages, terminal operations and close actions. */
public class SequenceTest {
    @Test
    public void pipelines() {
        assertEquals(4 + 16 + 36 + 64 + 100,
                Sequence.rangeClosed(1, 10).filter(x -> x % 2 == 0).mapIndexed(x -> x * x).sum());
        assertArrayEquals(new int[] {3, 4, 1}, Sequence.of(1, 2, 3, 4, 1).dropWhile(x -> x < 3).toArray());
        assertArrayEquals(new int[] {1, 2}, Sequence.of(1, 2, 3, 1).takeWhile(x -> x < 3).toArray());
        assertArrayEquals(new int[] {1, 3, 5}, Sequence.rangeClosed(1, 6).filterNot(x -> x % 2 == 0).toArray());
        assertArrayEquals(new int[] {1, 1, 2, 1, 2, 3},
                Sequence.range(1, 4).flatMap(n -> Sequence.rangeClosed(1, n)).toArray());
        assertArrayEquals(new int[] {1, 2, 3, 5}, Sequence.of(5, 1, 3, 2).sorted().toArray());
        assertArrayEquals(new int[] {0, 2, 4}, Sequence.generate(0, x -> x + 1).skip(6).limit(2).toArray());
        assertEquals(7, Sequence.of(3, 7, 5).max().getAsInt());
        assertFalse(Sequence.empty().min().isPresent());
        assertArrayEquals(new int[] {10, 21, 32}, Sequence.of(10, 20, 30).scanWindow(0, 1, (i, v) -> v + i).toArray());
    }

    @Test(timeout = 10000)
    public void generateFilteredEndsWhereTheConditionFails() {
        assertArrayEquals(new int[] {1, 2, 4, 8}, Sequence.generateFiltered(1, x -> x < 10, x -> x * 2).toArray());
    }

    @Test
    public void closeRunsEveryActionOnce() {
        List<String> closed = new ArrayList<>();
        Sequence s = Sequence.concat(Sequence.of(1).onClose(() -> closed.add("a")), Sequence.of(2)).onClose(() -> closed.add("b"));
        assertEquals(2, s.count());
        s.close();
        s.close();
        assertEquals(Arrays.asList("a", "b"), closed);
    }

    @Test
    public void flatMapIteratorSkipsEmptyInnerSequences() {
        FlatMapIterator<Integer> it = new FlatMapIterator<>(Arrays.asList(0, 2, 0, 1).iterator(),
                n -> Sequence.range(0, n));
        List<Object> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        assertEquals(Arrays.asList(0, 1, 0), out);
    }
}
