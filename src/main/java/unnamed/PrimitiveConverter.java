package unnamed;

import java.lang.reflect.Type;

/** Converts JSON numbers, booleans and strings to primitives, their wrappers and String. */
public final class PrimitiveConverter implements Converter {
    @Override
    public boolean supports(Class<?> type) {
        return TypeResolver.isSimpleType(type);
    }

    @Override
    public Object convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> c = TypeResolver.resolve(type);
        String text = String.valueOf(value);
        if (c == String.class) {
            return text;
        }
        if (c == boolean.class || c == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(text);
        }
        if (c == char.class || c == Character.class) {
            return text.isEmpty() ? null : text.charAt(0);
        }
        Number n = value instanceof Number ? (Number) value : Double.valueOf(text);
        if (c == int.class || c == Integer.class) {
            return n.intValue();
        } else if (c == long.class || c == Long.class) {
            return value instanceof Number ? n.longValue() : Long.valueOf(text);
        } else if (c == double.class || c == Double.class) {
            return n.doubleValue();
        } else if (c == float.class || c == Float.class) {
            return n.floatValue();
        } else if (c == short.class || c == Short.class) {
            return n.shortValue();
        } else if (c == byte.class || c == Byte.class) {
            return n.byteValue();
        }
        return null;
    }
}
