package unnamed;

/** Stand-in for the AppLog SDK's callback of a listener's registration (stubs/, see README): a type that its instance interface names. */
public interface Callback {
}
