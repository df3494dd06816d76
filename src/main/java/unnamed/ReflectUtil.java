package unnamed;

import java.lang.reflect.Method;

/** Calls a method of an object by its name, whatever its visibility, and hands on the result. */
public final class ReflectUtil {
    private final Object target;

    private ReflectUtil(Object target) {
        this.target = target;
    }

    public static ReflectUtil on(Object target) {
        return new ReflectUtil(target);
    }

    public ReflectUtil call(String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name);
                method.setAccessible(true);
                return new ReflectUtil(method.invoke(target));
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) target;
    }
}
