package unnamed;

/** The report server's host: the server that the setting {@link DefaultHosts#BASE_URL_SETTING} names. */
public final class ApiHosts {
    public static final String primaryHost = DefaultHosts.baseUrl();
}
