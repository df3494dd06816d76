package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.alipay.a;
import org.json.alipay.b;
import org.junit.Test;

/** Parsed JSON turned into beans, lists, maps, arrays and enums by the registry's converters, and back. */
public class ConverterRegistryTest {
    enum Kind { SHORT, LONG }

    static class Item {
        String name;
        long count;
        Kind kind;
        List<String> tags;
        Map<String, Integer> scores;
        int[] sizes;
    }

    @Test
    public void convertsNestedJson() {
        Item item = ConverterRegistry.convert(new b("{\"name\":\"x\",\"count\":3,\"kind\":\"LONG\","
                + "\"tags\":[\"a\",\"b\"],\"scores\":{\"k\":2},\"sizes\":[4,5]}"), Item.class);
        assertEquals("x", item.name);
        assertEquals(3L, item.count);
        assertEquals(Kind.LONG, item.kind);
        assertEquals(Arrays.asList("a", "b"), item.tags);
        assertEquals(Collections.singletonMap("k", 2), item.scores);
        assertArrayEquals(new int[] {4, 5}, item.sizes);
        assertNull(ConverterRegistry.fromJson("", Item.class));
    }

    @Test
    public void arraysAndMapsBackToJsonValues() {
        assertEquals(Arrays.asList("x", "y"), JsonConverter.toJson(new String[] {"x", "y"}));
        assertEquals(Collections.singletonMap("k", Arrays.asList(1)),
                JsonConverter.toJson(Collections.singletonMap("k", new Integer[] {1})));
        assertArrayEquals(new Integer[] {1, null}, ConverterRegistry.<Integer[]>convert(new a("[1,null]"), Integer[].class));
    }
}
