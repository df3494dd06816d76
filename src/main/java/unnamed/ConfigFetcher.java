/*
 * Turns a remote JSON configuration into a NetworkConfig for one app and publishes it. The
 * constructor decodes the property names it will look up, asks ConfigLoader to refresh, and
 * registers a callback that passes each delivered JSONObject to applyRemoteConfig. That method
 * walks nested sections down to the app's entry and reduces its URL list to host names through
 * parseHosts. It then builds the config, stores it in the volatile field read by getConfig, and
 * pushes settings to CrashReporter and ConfigStore.
 */
package unnamed;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetcher implements ConfigProvider2 {

    /**
     * Property names decoded in the constructor; applyRemoteConfig reads them from the instance.
     * appKey selects the app entry, and the others name values inside it or in side sections.
     */
    public String appKey;
    public String enabledKey;
    public String hostsKey;
    public String sizeKey;
    public String intervalKey;
    public String flagKey;
    public String ttlKey;
    public String percentKey;
    /**
     * Null until a remote config with an entry for appKey has been applied; volatile, so a config
     * written from the loader callback is visible to threads calling getConfig.
     */
    private volatile NetworkConfig config;

    public ConfigFetcher() {
        this.appKey = StringDecoder.decode("");
        this.enabledKey = StringDecoder.decode("");
        this.hostsKey = StringDecoder.decode("");
        this.sizeKey = StringDecoder.decode("");
        this.intervalKey = StringDecoder.decode("");
        this.flagKey = StringDecoder.decode("");
        this.ttlKey = StringDecoder.decode("");
        this.percentKey = StringDecoder.decode("");
        // The keys are assigned before refresh and load, so a callback, even one that runs during
        // load, finds them set.
        ConfigLoader.getInstance().refresh();
        ConfigLoader.getInstance().load(new ConfigCallback() {
            @Override
            public final void onConfig(JSONObject remoteConfig) {
                applyRemoteConfig(ConfigFetcher.this, remoteConfig);
            }
        });
    }

    /** The fetcher that the app registered as the network settings' provider, or a new one. */
    public static ConfigFetcher getInstance() {
        // A newly built fetcher is not registered here, so while none is registered each call
        // creates one and starts another load.
        ConfigProvider2 registered = ServiceRegistry.get(ConfigProvider2.class);
        return registered instanceof ConfigFetcher ? (ConfigFetcher) registered : new ConfigFetcher();
    }

    /** Fetches the remote settings again; the fetcher hears them through its callback. */
    public static final class FetchTask implements Runnable {
        public FetchTask(ConfigFetcher fetcher) {
        }

        @Override
        public void run() {
            ConfigLoader.getInstance().refresh();
        }
    }

    @Override
    public final NetworkConfig getConfig() {
        return this.config;
    }

    /**
     * A null object, or one missing the root section, the app-sections object or the entry under
     * appKey, changes nothing and leaves the previous config in place.
     */
    public static void applyRemoteConfig(ConfigFetcher fetcher, JSONObject remoteConfig) {
        if (remoteConfig != null) {
            JSONObject rootSection = remoteConfig.optJSONObject(StringDecoder.decode(""));
            JSONObject appSections = rootSection == null ? null : rootSection.optJSONObject(StringDecoder.decode(""));
            String appKey = fetcher.appKey;
            JSONObject appConfig = appSections == null ? null : appSections.optJSONObject(appKey);
            if (appConfig != null) {
                JSONArray hostArray = appConfig.optJSONArray(fetcher.hostsKey);
                List<String> hosts = parseHosts(hostArray);
                String primaryHost = null;
                String fallbackHost = null;
                List<String> hostPatterns = new ArrayList<>();
                if (!CollectionUtils2.isEmpty(hosts)) {
                    // Every host adds a pattern, but primaryHost and fallbackHost are built from
                    // the first host only; later hosts affect only hostPatterns.
                    for (String host : hosts) {
                        hostPatterns.add(StringDecoder.decode("") + host + StringDecoder.decode(""));
                        if (primaryHost == null) {
                            primaryHost = StringDecoder.decode("") + host + StringDecoder.decode("");
                        }

                        if (fallbackHost == null) {
                            fallbackHost = StringDecoder.decode("") + host + StringDecoder.decode("");
                        }
                    }
                }

                // A missing enabled key defaults to true.
                boolean enabled = appConfig.optBoolean(fetcher.enabledKey, true);
                // Stored values are scaled: a size of 512 becomes 524288, and an interval of 30
                // becomes 30000 ms. An absent key gives -1, so the limits become -1024 and -1000.
                // Very large inputs wrap around in long arithmetic.
                long sizeLimit = appConfig.optLong(fetcher.sizeKey, -1L) * 1024L;
                long ttlMillis = appConfig.optLong(fetcher.intervalKey, -1L) * 1000L;
                // forceEnabled ends true only when the flag section exists and its value is
                // exactly 1; a missing section or key reads as 0.
                boolean forceEnabled = true;
                JSONObject flagSection = remoteConfig.optJSONObject(StringDecoder.decode(""));
                int flagValue = flagSection == null ? 0 : flagSection.optInt(fetcher.flagKey, 0);
                if (flagValue != 1) {
                    forceEnabled = false;
                }

                NetworkConfig config = new NetworkConfig();
                // Host fields are assigned only when non-empty; otherwise they keep whatever the
                // NetworkConfig constructor set.
                if (!CollectionUtils2.isEmpty(hostPatterns)) {
                    config.hostPatterns = hostPatterns;
                }

                if (!TextUtils.isEmpty(primaryHost)) {
                    config.primaryHosts = new ArrayList<>();
                    config.primaryHosts.add(primaryHost);
                }

                if (!TextUtils.isEmpty(fallbackHost)) {
                    config.fallbackHosts = new ArrayList<>();
                    config.fallbackHosts.add(fallbackHost);
                }

                config.sizeLimit = sizeLimit;
                config.enabled = enabled;
                config.ttlMillis = ttlMillis;
                config.forceEnabled = forceEnabled;
                // percent (default 80) and retryCount (default 5, read under ttlKey) are set only
                // if the limits section exists; without it, both keep their constructed values.
                JSONObject limitsParent = remoteConfig.optJSONObject(StringDecoder.decode(""));
                JSONObject limitsSection = limitsParent == null ? null : limitsParent.optJSONObject(StringDecoder.decode(""));
                if (limitsSection != null) {
                    config.percent = limitsSection.optInt(fetcher.percentKey, 80);
                    config.retryCount = limitsSection.optInt(fetcher.ttlKey, 5);
                }

                // Published before logging and the calls below, so getConfig returns the new
                // object even if one of those calls throws.
                fetcher.config = config;
                if (DebugConfig.isEnabled()) {
                    Logger6.print(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(appConfig)));
                    Logger6.print(StringDecoder.decode(""), StringDecoder.decode("") + fetcher.config);
                }

                CrashReporter.setEnabled(forceEnabled);
                // primaryHost is null here when no usable host was parsed.
                CrashReporter.setChannel(primaryHost);
                ConfigStore.getInstance().applyNetworkConfig(fetcher.config);
            }
        }
    }

    private static List<String> parseHosts(JSONArray urls) {
        // Null or empty input returns Collections.emptyList(), which is immutable.
        if (urls != null && urls.length() > 0) {
            try {
                List<String> hosts = new ArrayList<>(2);
                int i = 0;

                for(int length = urls.length(); i < length; ++i) {
                    String host;
                    try {
                        // Only the host part of each URL is kept; a malformed entry is logged and
                        // skipped without ending the loop.
                        host = new URL(urls.getString(i)).getHost();
                    } catch (MalformedURLException e) {
                        Logger6.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
                        continue;
                    }
                    // keep only hosts that contain a '.' after the first character
                    if (!TextUtils.isEmpty(host) && host.indexOf('.') > 0) {
                        // A URL whose host is localhost never reaches this line, since
                        // indexOf('.') returns -1.
                        hosts.add(host);
                    }
                }

                return hosts;
            } catch (JSONException e) {
                // A JSONException anywhere in the loop discards hosts already collected, since
                // control falls through to the empty list.
                Logger6.error(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        }

        return Collections.emptyList();
    }
}
