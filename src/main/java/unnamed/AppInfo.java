package unnamed;

import com.bytedance.sdk.dp.proguard.http.HttpUrl;

/** Where the ad server is: its base URL, the one server setting of the app ({@link HttpUrl#BASE_URL_SETTING}). */
public final class AppInfo {

    private AppInfo() {
    }

    public static String getBaseUrl() {
        return System.getProperty(HttpUrl.BASE_URL_SETTING, "");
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
