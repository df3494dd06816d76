package unnamed;

/** Stand-in for the AppLog SDK's interceptor of its requests (stubs/, see README): a type that its instance interface names. */
public interface Interceptor2 {
}
