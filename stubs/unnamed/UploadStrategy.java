package unnamed;

/** Stand-in for the AppLog SDK's upload strategy of one event type (stubs/, see README): a type that its instance interface names. */
public class UploadStrategy {
}
