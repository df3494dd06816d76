package unnamed;

/** Stand-in for the AppLog SDK's builder of custom events (stubs/, see README): a type that its instance interface names. */
public class EventBuilder {
}
