package unnamed;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Collection helpers of the upload parts. */
public final class CollectionUtils2 {
    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static Map<String, String> toMap(List<Pair<String, String>> pairs) {
        Map<String, String> map = new HashMap<>();
        if (pairs != null) {
            for (Pair<String, String> p : pairs) {
                map.put(p.first, p.second);
            }
        }
        return map;
    }
}
