package unnamed;

/** Stand-in for the AppLog SDK's extension (stubs/, see README): a type that its instance interface names. */
public interface Extension {
}
