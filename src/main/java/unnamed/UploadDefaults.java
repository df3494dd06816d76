package unnamed;

/** The log report's upload URL: the server that the setting {@link DefaultHosts#BASE_URL_SETTING} names. */
public final class UploadDefaults {
    public static final String reportUrl = DefaultHosts.baseUrl() + StringDecoder.decode("");
}
