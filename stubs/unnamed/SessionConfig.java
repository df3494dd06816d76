package unnamed;

/** Stand-in for the AppLog SDK's session settings (stubs/, see README): a type that its instance interface names. */
public class SessionConfig {
}
