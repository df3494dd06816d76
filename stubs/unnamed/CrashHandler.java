package unnamed;

/** Stand-in for the AppLog SDK's handler of crashes it catches (stubs/, see README): a type that its instance interface names. */
public interface CrashHandler {
}
