package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import org.json.alipay.b;

/** Converts a JSON object to a new instance of a class, setting each field from the value of its name. */
public final class BeanConverter implements Converter {
    @Override
    public boolean supports(Class<?> type) {
        return !type.isInterface() && !type.isPrimitive();
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof b)) {
            return null;
        }
        b object = (b) value;
        try {
            Class<?> c = TypeResolver.resolve(type);
            java.lang.reflect.Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object bean = ctor.newInstance();
            for (; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    Object v = object.a(field.getName());
                    if (v != null) {
                        field.setAccessible(true);
                        field.set(bean, ConverterRegistry.convert(v, field.getGenericType()));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
