package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.bytedance.apm6.jj.ff.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The APM settings: fetched from the server that {@link DefaultHosts#BASE_URL_SETTING} names (GET of its
 * hidden settings path with the monitoring header's values as query), kept in preferences across starts, and
 * handed to every callback, the ones added later included. For the ad SDK it also fetches the ad
 * configuration from the ad server.
 */
public final class ConfigLoader {
    static final String PREFS = "monitor_config";
    private static final ConfigLoader INSTANCE = new ConfigLoader();
    private final List<ConfigCallback> callbacks = new CopyOnWriteArrayList<>();
    private volatile JSONObject config;

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public static ConfigLoader get() {
        return INSTANCE;
    }

    /** The same loader, as the ad SDK asks for it. */
    public static ConfigLoader getInstance(Context context) {
        return INSTANCE;
    }

    /** Asks the ad server for the ad configuration; the callback hears it parsed, or why none came. */
    public void loadConfig(ResponseCallback<AdConfig> callback) {
        RequestBuilder.with(AppSettings.getContext()).url(AppInfo.joinUrl(AppInfo.getBaseUrl(), "")).onSuccess(response -> {
            AdConfig cfg;
            try {
                cfg = JSON.parseObject(response, AdConfig.class);
            } catch (RuntimeException e) {
                callback.onFail(e.getMessage());
                return;
            }
            if (cfg == null) {
                callback.onFail("empty config");
            } else {
                callback.onSuccess(cfg);
            }
        }).onFailure(error -> callback.onFail(error.getMessage())).build().submit();
    }

    /** Fetches the settings on the pipeline's worker. */
    public void refresh() {
        TaskExecutors.get(c.a).execute(this::fetch);
    }

    private void fetch() {
        String base = DefaultHosts.baseUrl();
        if (base.isEmpty() || FeatureFlags.getAppContext() == null) {
            return;
        }
        HttpResponse response = FeatureFlags.get(
                UrlBuilder.appendParams(base + StringDecoder.decode(""), DeviceInfo2.getParams()), null);
        if (response == null || response.statusCode != 200 || response.body == null) {
            return;
        }
        try {
            JSONObject fetched = new JSONObject(new String(response.body));
            prefs().edit().putString(PREFS, fetched.toString()).apply();
            deliver(fetched);
        } catch (Exception e) {
            Logger6.error(LogConstants.TAG, StringDecoder.decode(""), e);
        }
    }

    /** Hands the stored settings to the callbacks, when there are any and none were handed yet. */
    public void load() {
        if (config != null || FeatureFlags.getAppContext() == null) {
            return;
        }
        String stored = prefs().getString(PREFS, null);
        if (stored != null) {
            try {
                deliver(new JSONObject(stored));
            } catch (Exception e) {
                Logger6.error(LogConstants.TAG, StringDecoder.decode(""), e);
            }
        }
    }

    public void load(ConfigCallback callback) {
        addCallback(callback);
        load();
    }

    public void addCallback(ConfigCallback callback) {
        callbacks.add(callback);
        JSONObject current = config;
        if (current != null) {
            callback.onConfig(current);
        }
    }

    private void deliver(JSONObject settings) {
        config = settings;
        for (ConfigCallback callback : callbacks) {
            callback.onConfig(settings);
        }
    }

    private static SharedPreferences prefs() {
        return FeatureFlags.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
