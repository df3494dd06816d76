package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the ad SDK's query gateway (stubs/, see README): it keeps numbers by key; a batch is logged. */
public final class QueryGateway {

    private static final QueryGateway INSTANCE = new QueryGateway();

    private final Map<String, Integer> values = new HashMap<>();

    public static QueryGateway getInstance() {
        return INSTANCE;
    }

    private static String key(String first, String second, String third) {
        return first + '\u0000' + second + '\u0000' + third;
    }

    public synchronized int query(String first, String second, String third, boolean firstFlag, boolean secondFlag) {
        Integer value = values.get(key(first, second, third));
        return value == null ? 0 : value;
    }

    public synchronized void update(String first, String second, String third, int number, String fourth) {
        values.put(key(first, second, third), number);
    }

    public synchronized void delete(String first, String second, String third) {
        values.remove(key(first, second, third));
    }

    public void batch(int first, int second, int third, List<String> items) {
        Log.d("QueryGateway", "batch of " + items.size());
    }
}
