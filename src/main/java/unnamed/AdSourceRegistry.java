package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The ad sources (ad network SDKs) that the app carries, by name, with their versions. */
public final class AdSourceRegistry {

    public static final class AdSourceInfo {
        public final int versionCode;
        private final String sdkVersion;

        public AdSourceInfo(int versionCode, String sdkVersion) {
            this.versionCode = versionCode;
            this.sdkVersion = sdkVersion;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }
    }

    private static final Map<String, AdSourceInfo> sources = new HashMap<>();

    private AdSourceRegistry() {
    }

    public static synchronized void register(String name, AdSourceInfo info) {
        sources.put(name, info);
    }

    /** The source of that name, null where the app carries none. */
    public static synchronized AdSourceInfo find(String name) {
        return sources.get(name);
    }
}
