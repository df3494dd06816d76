package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Turns Java values into values that JSON can hold, through the adapters of {@link ConverterRegistry}. */
public final class JsonConverter {
    private JsonConverter() {
    }

    public static Object toJson(Object value) {
        if (value == null || TypeResolver.isSimpleType(value.getClass())) {
            return value;
        }
        for (Converter converter : ConverterRegistry.converters) {
            if (converter instanceof TypeAdapter && ((TypeAdapter) converter).supports(value.getClass())) {
                return ((TypeAdapter) converter).toJson(value);
            }
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toJson(item));
            }
            return list;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    public static Object convert(Object value) {
        return toJson(value);
    }
}
