package unnamed;

/** The scheme that the report URLs built from a host name begin with. */
public final class UrlConstants {
    public static final String urlPrefix = "https://";
}
