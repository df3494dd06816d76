package unnamed;

import java.lang.reflect.Method;

/**
 * Finds the type a matcher accepts: the type of one parameter of the method of the given name and
 * parameter count in the matcher's class or a superclass (Hamcrest's ReflectiveTypeFinder).
 */
public class MatcherInfo {
    private final String methodName;
    private final int expectedNumberOfParameters;
    private final int typedParameter;

    public MatcherInfo(String methodName, int expectedNumberOfParameters, int typedParameter) {
        this.methodName = methodName;
        this.expectedNumberOfParameters = expectedNumberOfParameters;
        this.typedParameter = typedParameter;
    }

    /** @return the type found, or Object when no such method is declared */
    public Class<?> findExpectedType(Class<?> fromClass) {
        for (Class<?> c = fromClass; c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == expectedNumberOfParameters
                        && !method.isSynthetic()) {
                    return method.getParameterTypes()[typedParameter];
                }
            }
        }
        return Object.class;
    }
}
