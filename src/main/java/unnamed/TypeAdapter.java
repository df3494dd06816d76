package unnamed;

/**
 * Turns a Java value into one that JSON can hold. Implementors answer under one of the names below;
 * {@link #toJson} hands on to them.
 */
public interface TypeAdapter {
    boolean supports(Class<?> type);

    default Object toJson(Object value) {
        Object result = toJsonList(value);
        return result != null ? result : convertJsonMap(value);
    }

    default Object toJsonList(Object value) {
        return null;
    }

    default Object convertJsonMap(Object value) {
        return null;
    }
}
