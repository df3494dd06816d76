package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * The server of the settings and uploads. Its address is hidden in the code; the one setting
 * {@link #BASE_URL_SETTING} (a system property, shared with the content SDK) points it at a server.
 */
public final class DefaultHosts {
    public static final String BASE_URL_SETTING = "dp.base.url";
    /** The settings URLs. */
    public static List<String> hosts = at(StringDecoder.decode(""));

    /** The URL of the path on the server, read from the setting at each use: none without it. */
    public static List<String> at(String path) {
        return new AbstractList<String>() {
            @Override
            public String get(int index) {
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.valueOf(index));
                }
                return baseUrl() + path;
            }

            @Override
            public int size() {
                return baseUrl().isEmpty() ? 0 : 1;
            }
        };
    }

    /** The record uploader's URLs of its three kinds of batches: the server's until the settings name others. */
    public static final List<String> primary = editable(StringDecoder.decode(""));
    public static final List<String> secondary = editable(StringDecoder.decode(""));
    public static final List<String> tertiary = editable(StringDecoder.decode(""));

    /** {@link #at(String)}, until it is changed: from then on the list holds what it was given. */
    private static List<String> editable(String path) {
        List<String> server = at(path);
        return new AbstractList<String>() {
            private List<String> given;

            @Override
            public String get(int index) {
                return (given != null ? given : server).get(index);
            }

            @Override
            public int size() {
                return (given != null ? given : server).size();
            }

            @Override
            public void add(int index, String url) {
                edit().add(index, url);
            }

            @Override
            public String remove(int index) {
                return edit().remove(index);
            }

            private List<String> edit() {
                if (given == null) {
                    given = new java.util.concurrent.CopyOnWriteArrayList<>(server);
                }
                return given;
            }
        };
    }

    /** The server's base URL, "" when the setting is not given. */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_SETTING, "");
    }
}
