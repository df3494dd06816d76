package unnamed;

/** Stand-in for the AppLog SDK's callback of a raw upload (stubs/, see README): a type that its instance interface names. */
public interface ResultCallback {
}
