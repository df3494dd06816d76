package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The server of the settings and uploads. Its address is hidden in the code; the one setting
 * {@link #BASE_URL_SETTING} (a system property, shared with the content SDK) points it at a server.
 */
public final class DefaultHosts {
    public static final String BASE_URL_SETTING = "dp.base.url";
    /** The settings URLs. */
    public static List<String> hosts = new ArrayList<>();

    static {
        if (!baseUrl().isEmpty()) {
            hosts.add(baseUrl() + StringDecoder.decode(""));
        }
    }

    /** The server's base URL, "" when the setting is not given. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_SETTING, "");
    }
}
