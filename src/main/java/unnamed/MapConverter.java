package unnamed;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.alipay.b;

/** Converts a JSON object to a plain map of its values, for a map type without type arguments. */
public final class MapConverter implements Converter {
    @Override
    public boolean supports(Class<?> type) {
        return type == Map.class || type == HashMap.class;
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof b) || !(type instanceof Class)) {
            return null;
        }
        b object = (b) value;
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.a(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.a(key));
        }
        return map;
    }
}
