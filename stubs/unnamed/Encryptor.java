package unnamed;

/** Stand-in for the AppLog SDK's encryptor of its uploads (stubs/, see README): a type that its instance interface names. */
public interface Encryptor {
}
