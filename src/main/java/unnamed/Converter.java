package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON value into a value of a Java type. Implementors answer under one of the names below;
 * {@link #convert} hands on to them.
 */
public interface Converter {
    boolean supports(Class<?> type);

    /** @return the value, or null when this converter cannot make it */
    default Object convert(Object value, Type type) {
        Object result = fromJsonArray(value, type);
        return result != null ? result : convertToTypedMap(value, type);
    }

    default Object fromJsonArray(Object value, Type type) {
        return null;
    }

    default Object convertToTypedMap(Object value, Type type) {
        return null;
    }
}
