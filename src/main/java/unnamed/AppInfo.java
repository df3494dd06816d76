package unnamed;

/** Where the ad server is: its base URL, the system property {@value #BASE_URL_PROPERTY}. */
public final class AppInfo {

    public static final String BASE_URL_PROPERTY = "server.baseUrl";

    private AppInfo() {
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "");
    }

    /** The parts joined by single slashes; empty parts are left out. */
    public static String joinUrl(String... parts) {
        StringBuilder url = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            if (url.length() > 0 && url.charAt(url.length() - 1) != '/' && part.charAt(0) != '/') {
                url.append('/');
            } else if (url.length() > 0 && url.charAt(url.length() - 1) == '/' && part.charAt(0) == '/') {
                part = part.substring(1);
            }
            url.append(part);
        }
        return url.toString();
    }
}
