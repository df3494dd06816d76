package unnamed;

/** Stand-in for the AppLog SDK's listener of its events (stubs/, see README): a type that its instance interface names. */
public interface EventListener {
}
