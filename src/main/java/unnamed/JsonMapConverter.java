/*
 * Converts between plain maps and typed Java maps. convertJsonMap copies a String-keyed map into a
 * sorted TreeMap and passes each value through JsonConverter.convert. convertToTypedMap accepts
 * only an instance of exactly class b. It builds an empty map of the concrete class that createMap
 * picks for the target type, then fills it key by key. supports tells callers which classes this
 * converter handles.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.alipay.b;

public final class JsonMapConverter implements Converter, TypeAdapter {

    // Picks a concrete map for the requested type, unwrapping parameterized types to their raw class.
    private static Map<Object, Object> createMap(Type type) {
        // Each pass either returns a new map or swaps a parameterized type for its raw type and
        // loops again. For example, Map<String, Integer> first becomes Map.class and then yields a
        // HashMap. Reaching Properties, directly or as a raw type, ends the loop.
        while (type != Properties.class) {
            if (type == Hashtable.class) {
                return new Hashtable();
            } else if (type == IdentityHashMap.class) {
                return new IdentityHashMap();
            } else if (type == SortedMap.class || type == TreeMap.class) {
                return new TreeMap();
            } else if (type == ConcurrentMap.class || type == ConcurrentHashMap.class) {
                return new ConcurrentHashMap();
            } else if (type == Map.class || type == HashMap.class) {
                return new HashMap();
            } else if (type == LinkedHashMap.class) {
                return new LinkedHashMap();
            } else if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                // Any other class needs an accessible no-argument constructor for newInstance.
                // Interfaces are rejected first, and a reflective failure is rethrown with the
                // type appended to the message and the original exception as the cause.
                Class<?> clazz = (Class<?>) type;

                if (clazz.isInterface()) {
                    throw new IllegalArgumentException(StringDecoder.decode("").concat(String.valueOf(type)));
                }

                try {
                    return (Map<Object, Object>) clazz.newInstance();
                } catch (Exception e) {
                    throw new IllegalArgumentException(StringDecoder.decode("").concat(String.valueOf(type)), e);
                }
            }
        }

        return new Properties();
    }

    @Override
    public final Object convertJsonMap(Object map) {
        Map map2 = (Map) map;
        // A TreeMap orders the result by key, whatever the iteration order of the input map.
        Map result = new TreeMap();

        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            // The first non-String key aborts the whole copy with IllegalArgumentException.
            if (!(entry.getKey() instanceof String)) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }

            result.put(
                    (String) entry.getKey(),
                    JsonConverter.convert(entry.getValue())
            );
        }

        return result;
    }

    @Override
    public final Object convertToTypedMap(Object value, Type targetType) {
        // Uses exact class equality, so a subclass of b yields null rather than an exception.
        if (!value.getClass().equals(b.class)) {
            return null;
        }

        b json = (b) value;
        Map map = createMap(targetType);

        // The key and value type arguments come from the parameterized type, so a raw Map.class
        // target throws here.
        if (!(targetType instanceof ParameterizedType)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        ParameterizedType pt = (ParameterizedType) targetType;
        Type keyType = pt.getActualTypeArguments()[0];
        Type valueType = pt.getActualTypeArguments()[1];

        // The key argument must be String.class itself, so Map<Object, String> or a wildcard key
        // is rejected.
        Class<?> keyClass = String.class;
        if (keyClass != keyType) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        for (Iterator<?> it = json.a(); it.hasNext(); ) {
            String innerKey = (String) it.next();

            // For a simple class value type, the result of json.a(innerKey) is stored as is. Any
            // other value type, such as List<Integer>, goes through ConverterRegistry.convert with
            // the full generic type.
            Object objectValue = valueType instanceof Class && TypeResolver.isSimpleType((Class) valueType)
                    ? json.a(innerKey)
                    : ConverterRegistry.convert(json.a(innerKey), valueType);

            map.put(innerKey, objectValue);
        }

        return map;
    }

    @Override
    public final boolean supports(Class<?> type) {
        // True for Map itself and for every class that implements or extends it, such as HashMap
        // or Properties.
        return Map.class.isAssignableFrom(type);
    }
}
