package unnamed;

import android.content.Context;

import com.apm.insight.ICommonParams;

import java.util.HashMap;
import java.util.Map;

/** The crash runtime's engine: the app's common values, from its parameters over those of the engine before it. */
public class Engine {

    private final Map<String, Object> values = new HashMap<>();

    public Engine(Context context, ICommonParams params, Engine previous) {
        if (previous != null) {
            values.putAll(previous.values);
        }
        if (params != null && params.getCommonParams() != null) {
            values.putAll(params.getCommonParams());
        }
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
