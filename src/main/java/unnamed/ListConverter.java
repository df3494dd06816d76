package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.json.alipay.a;

/** Converts a JSON array to a list, each element to the list's element type. */
public final class ListConverter implements Converter {
    @Override
    public boolean supports(Class<?> type) {
        return Collection.class.isAssignableFrom(type) && type.isAssignableFrom(ArrayList.class);
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof a)) {
            return null;
        }
        a array = (a) value;
        Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.a(); i++) {
            list.add(element == Object.class ? array.a(i) : ConverterRegistry.convert(array.a(i), element));
        }
        return list;
    }
}
