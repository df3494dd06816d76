package unnamed;

import java.lang.reflect.Type;

/** Converts a JSON string to the enum constant of that name. */
public final class EnumConverter implements Converter {
    @Override
    public boolean supports(Class<?> type) {
        return type.isEnum();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object convert(Object value, Type type) {
        return value instanceof String ? Enum.valueOf((Class) TypeResolver.resolve(type), (String) value) : null;
    }
}
