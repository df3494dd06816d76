package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Interners hand out the first of equal values, strongly or weakly held. */
public class InternerTest {
    @Test
    public void equalValuesInternToTheFirst() {
        for (Interner<String> interner : java.util.Arrays.asList(
                InternerUtils.<String>strongInterner(), InternerUtils.<String>weakInterner())) {
            String first = new String("key");
            String second = new String("key");
            assertNotSame(first, second);
            assertSame(first, interner.intern(first));
            assertSame(first, interner.intern(second));
            assertSame(first, InternerUtils.asFunction(interner).apply(new String("key")));
            assertEquals("other", interner.intern("other"));
        }
    }
}
