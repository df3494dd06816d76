package unnamed;

/** The part of the monitor provider's authority that follows the package name. */
public final class UriConstants {
    public static final String AUTHORITY_SUFFIX = StringDecoder.decode("");

    private UriConstants() {
    }
}
