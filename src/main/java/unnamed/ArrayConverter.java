package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import org.json.alipay.a;

/** Converts a JSON array to an array whose element type is generic (plain arrays: {@link JsonArrayAdapter}). */
public final class ArrayConverter implements Converter {
    @Override
    public boolean supports(Class<?> type) {
        return type.isArray();
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof a) || !(type instanceof GenericArrayType)) {
            return null;
        }
        a array = (a) value;
        Type element = ((GenericArrayType) type).getGenericComponentType();
        Object out = Array.newInstance(TypeResolver.resolve(element), array.a());
        for (int i = 0; i < array.a(); i++) {
            Array.set(out, i, ConverterRegistry.convert(array.a(i), element));
        }
        return out;
    }
}
