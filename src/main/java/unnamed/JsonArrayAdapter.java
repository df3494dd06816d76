/*
 * Converts Java object arrays to lists of JsonConverter results, and turns instances of class a
 * into typed arrays by passing each element through ConverterRegistry; supports accepts every
 * array class.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class JsonArrayAdapter implements Converter, TypeAdapter {
    @Override
    public final Object toJsonList(Object obj) {
        // The cast needs an object array; a primitive array such as int[] passes supports but
        // fails here with ClassCastException.
        Object[] arg = (Object[]) obj;
        List retVal = new ArrayList();
        for (int k = 0; k < arg.length; ++k) {
            retVal.add(JsonConverter.toJson(arg[k]));
        }
        return retVal;
    }

    @Override
    public final Object fromJsonArray(Object obj, Type type) {
        // The class must match exactly, so subclasses of a also yield null.
        if (!obj.getClass().equals(a.class)) return null;
        a jsonArr = (a) obj;
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException(
                    StringDecoder.decode("")
            );
        }
        Class targetType = (Class) type;
        // For String[] the component type is String; jsonArr.a() sizes the array, and slot i is
        // filled from a(i) converted to that type.
        Class elType = targetType.getComponentType();
        int length = jsonArr.a();
        Object javaArray = Array.newInstance(elType, length);
        for (int i = 0; i < length; ++i) {
            Array.set(javaArray, i, ConverterRegistry.convert(jsonArr.a(i), elType));
        }
        return javaArray;
    }

    @Override
    public final boolean supports(Class<?> type) {
        return type.isArray();
    }
}
