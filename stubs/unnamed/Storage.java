package unnamed;

/** Stand-in for the AppLog SDK's storage of its state (stubs/, see README): a type that its instance interface names. */
public interface Storage {
}
