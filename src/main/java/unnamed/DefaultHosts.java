package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The hosts that the settings are fetched from. Their addresses are hidden in the code; the one setting
 * {@link #BASE_URL_SETTING} (a system property, shared with the content SDK) points them at a server.
 */
public final class DefaultHosts {
    public static final String BASE_URL_SETTING = "dp.base.url";
    public static List<String> hosts = new ArrayList<>();

    static {
        String base = System.getProperty(BASE_URL_SETTING, "");
        if (!base.isEmpty()) {
            hosts.add(base + StringDecoder.decode(""));
        }
    }
}
