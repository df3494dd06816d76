package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.apm.util.g;
import com.bytedance.frameworks.baselib.cache.CacheSwitch;
import com.bytedance.services.slardar.config.IConfigManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigManager implements ThreadPool.Callback, IConfigManager {
    public volatile boolean featureEnabled;
    public List<String> hosts;
    public volatile JSONObject hostsConfig;
    public volatile JSONObject reportConfig;
    public volatile JSONObject timingConfig;
    public RequestParams requestParams;
    public volatile boolean paused;
    public boolean forceEnabled;
    private long retryDelay;
    public SharedPreferences prefs;
    public List<ConfigListener> listeners;
    public boolean isDebugMode;
    public long lastFetchTime;
    public boolean fromCache;
    public JSONObject config;
    private long lastAttemptTime;
    private volatile long intervalSeconds;
    public volatile boolean listenersNotified;

    public RemoteConfigManager() {
        this.paused = false;
        this.featureEnabled = false;
        this.hosts = DefaultHosts.hosts;
        this.intervalSeconds = 1200L;
        this.lastFetchTime = -1L;
        this.retryDelay = 15000L;
        this.lastAttemptTime = -1L;
    }

    private void notifyListeners() {
        if (!this.listenersNotified) {
            this.listenersNotified = true;
            List<ConfigListener> list = this.listeners;
            if (list != null) {
                Iterator<ConfigListener> iterator = list.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onStart();
                }
            }
        }
    }

    private void applyConfig(final JSONObject config) {
        if (g.kaituozhe(config)) {
            return;
        }
        final boolean debug = FeatureFlags.isBackgroundOrPaused();
        if (debug) {
            Logger7.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(config.toString()).toString());
        }
        final JSONObject intervalSection = g.leiting(config, StringDecoder.decode(""), StringDecoder.decode(""));
        if (intervalSection != null) {
            final JSONObject intervalConfig = intervalSection.optJSONObject(StringDecoder.decode(""));
            if (intervalConfig != null) {
                this.intervalSeconds = intervalConfig.optLong(StringDecoder.decode(""), 1200L);
            }
            // The fetch interval is never shorter than 600 seconds
            if (this.intervalSeconds < 600L) {
                this.intervalSeconds = 600L;
            }
        }
        final JSONObject sectionConfig = config.optJSONObject(StringDecoder.decode(""));
        if (sectionConfig != null) {
            this.hostsConfig = sectionConfig.optJSONObject(StringDecoder.decode(""));
            this.timingConfig = sectionConfig.optJSONObject(StringDecoder.decode(""));
            this.reportConfig = sectionConfig.optJSONObject(StringDecoder.decode(""));
        }
        this.config = config;
        final JSONObject configSection = this.getConfigSection(StringDecoder.decode(""));
        if (configSection != null) {
            final JSONObject featureConfig = configSection.optJSONObject(StringDecoder.decode(""));
            if (featureConfig != null) {
                this.featureEnabled = featureConfig.optInt(StringDecoder.decode("")) == 1;
            }
        }
    }

    private void dispatchUpdate(final JSONObject jsonObject, final boolean b) {
        final List<ConfigListener> listeners = this.listeners;
        if (listeners != null) {
            final Iterator<ConfigListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onSettingsUpdated(jsonObject, b);
            }
        }
    }

    // While backing off after failures the retry delay applies, otherwise the configured interval
    private boolean shouldFetch(final long now) {
        if (this.retryDelay > 15000L) {
            return now - this.lastAttemptTime > this.retryDelay;
        }
        return now - this.lastFetchTime > this.intervalSeconds * 1000L;
    }

    private static String buildHeaderJson() {
        final JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            json.put(StringDecoder.decode(""), FeatureFlags.getHeaderJson().optString(StringDecoder.decode("")));
            if (!TextUtils.isEmpty(FeatureFlags.getUserId())) {
                json.put(StringDecoder.decode(""), FeatureFlags.getUserId());
            }
            if (FeatureFlags.getCommonParams() != null && !TextUtils.isEmpty(FeatureFlags.getCommonParams().toJsonString())) {
                json.put(StringDecoder.decode(""), FeatureFlags.getCommonParams().toJsonString());
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(json);
        return jsonArray.toString();
    }

    private boolean handleResponse(final HttpResponse httpResponse) throws JSONException {
        if (httpResponse != null && httpResponse.statusCode == 200) {
            final byte[] body = httpResponse.body;
            if (body != null) {
                final JSONObject jsonObject = new JSONObject(new String(body));
                if (FeatureFlags.isBackgroundOrPaused()) {
                    try {
                        Logger7.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(jsonObject.toString()).toString());
                        final Map<String, String> headers = httpResponse.headers;
                        if (headers != null && !headers.isEmpty()) {
                            Logger7.debug(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(JsonUtils.mapToString(headers)).toString());
                        }
                    }
                    catch (Exception ex) {}
                }
                final JSONObject buildConfig = RemoteConfigParser.buildConfig(RemoteConfigParser.findActiveConfig(jsonObject));
                final JSONObject newConfig = buildConfig.optJSONObject(StringDecoder.decode(""));
                this.fromCache = false;
                this.applyConfig(newConfig);
                this.dispatchUpdate(newConfig, false);
                this.notifyListeners();
                final long currentTimeMillis = System.currentTimeMillis();
                this.lastFetchTime = currentTimeMillis;
                FeatureFlags.putHeaderValue(StringDecoder.decode(""), new StringBuilder().append(this.lastFetchTime).toString());
                DeviceInfo2.recordTime(this.lastFetchTime);
                try {
                    final JSONObject cachedSection = buildConfig.optJSONObject(StringDecoder.decode(""));
                    final String optString = buildConfig.optString(StringDecoder.decode(""));
                    final SharedPreferences.Editor edit = this.prefs.edit();
                    edit.putString(StringDecoder.decode(""), cachedSection.toString());
                    edit.putInt(StringDecoder.decode(""), 3);
                    edit.putString(StringDecoder.decode(""), optString);
                    edit.putLong(StringDecoder.decode(""), currentTimeMillis);
                    edit.commit();
                }
                catch (Exception ex2) {}
                ThreadPool.getInstance().schedule(new BroadcastRunnable(this), 1000L);
                return true;
            }
        }
        return false;
    }

    /** Adds the listener; once the settings are ready it hears of them at once. */
    @Override
    public final void registerConfigListener(final ConfigListener listener) {
        if (this.listeners == null) {
            this.listeners = new CopyOnWriteArrayList<ConfigListener>();
        }
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
        if (this.listenersNotified) {
            if (this.config != null) {
                listener.onSettingsUpdated(this.config, this.fromCache);
            }
            listener.onStart();
        }
    }

    @Override
    public final void unregisterConfigListener(final ConfigListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public final void onTimer(final long n) {
        this.fetch(false);
    }

    public final JSONObject getConfigSection(final String s) {
        if (!TextUtils.isEmpty(s) && this.config != null) {
            return this.config.optJSONObject(s);
        }
        return new JSONObject();
    }

    public final void fetch(final boolean force) {
        if ((!(this.isEnabled() && (force || this.shouldFetch(System.currentTimeMillis()))))) {
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(FeatureFlags.getAppContext())) {
            return;
        }
        if (this.requestParams != null && this.requestParams.getParams() != null && !this.requestParams.getParams().isEmpty()) {
            this.lastAttemptTime = System.currentTimeMillis();
            boolean success = false;
            final Iterator<String> iterator = this.hosts.iterator();
            while (iterator.hasNext()) {
                try {
                    final RequestData build = new RequestBuilder(iterator.next(), CacheSwitch.toBytes(buildHeaderJson())).build(this.requestParams.getParams());
                    success = this.handleResponse(FeatureFlags.post(build.url, build.body, build.headers));
                    if (success) {
                        break;
                    }
                }
                catch (final Throwable t) {
                    continue;
                }
            }
            // Double the retry delay after a failed round, capped at five minutes
            if (!success) {
                this.retryDelay = Math.min(this.retryDelay * 2L, 300000L);
            }
            else {
                this.retryDelay = 15000L;
            }
        }
    }

    public final String getCachedConfig() {
        return this.prefs.getString(StringDecoder.decode(""), "");
    }

    public final boolean isEnabled() {
        return this.forceEnabled || this.isDebugMode;
    }

    public final boolean loadCachedConfig() {
        final String cachedConfig = this.getCachedConfig();
        if (TextUtils.isEmpty(cachedConfig)) {
            return true;
        }
        try {
            final JSONObject jsonObject = new JSONObject(cachedConfig);
            this.fromCache = true;
            this.lastFetchTime = this.prefs.getLong(StringDecoder.decode(""), 0L);
            FeatureFlags.putHeaderValue(StringDecoder.decode(""), new StringBuilder().append(this.lastFetchTime).toString());
            DeviceInfo2.recordTime(this.lastFetchTime);
            this.applyConfig(jsonObject);
            this.dispatchUpdate(jsonObject, true);
            this.notifyListeners();
            return false;
        }
        catch (Exception ex) {
            Logger7.error(EncodedKeys.logTag, StringDecoder.decode(""));
            return true;
        }
    }

    public static final class BroadcastRunnable implements Runnable
    {
        public final RemoteConfigManager manager;

        public BroadcastRunnable(final RemoteConfigManager manager) {
            this.manager = manager;
        }

        @Override
        public final void run() {
            try {
                final Intent intent = new Intent(StringDecoder.decode(""));
                final String key = StringDecoder.decode("");
                FeatureFlags.getAppContext();
                intent.putExtra(key, DeviceUtils.getDeviceId());
                FeatureFlags.getAppContext().sendBroadcast(intent);
            }
            catch (Exception ex) {}
        }
    }

    public static final class RequestBuilder
    {
        private String url;
        private byte[] body;
        private Map<String, String> headers;

        public RequestBuilder(String url, byte[] body) {
            this.url = url;
            this.body = body;
            this.headers = new HashMap<String, String>();
        }

        // Bodies larger than 128 bytes are sent gzip-compressed
        private void gzipBody() {
            try {
                if (body.length > 128) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(8192);
                    final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    try {
                        gzipOutputStream.write(this.body);
                    }
                    finally {
                        gzipOutputStream.close();
                    }
                    this.body = byteArrayOutputStream.toByteArray();
                    final String decode = StringDecoder.decode("");
                    this.headers.put(StringDecoder.decode(""), decode);
                }
            }
            catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private void applyParams(final Map<String, String> map) {
            this.url = UrlBuilder.appendParams(this.url, map);
        }

        private void addEncodingHeader() {
            this.headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }

        public final RequestData build(final Map<String, String> map) {
            this.applyParams(map);
            this.gzipBody();
            this.addEncodingHeader();
            return new RequestData(this.url, this.headers, this.body);
        }

        /** The request of an upload: the app's header values as parameters, the body gzipped when asked. */
        public final RequestData build(final boolean compress) {
            this.applyParams(FeatureFlags.getHeaderMap());
            if (compress) {
                this.gzipBody();
            }
            this.addEncodingHeader();
            return new RequestData(this.url, this.headers, this.body);
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ConfigReceiver extends BroadcastReceiver
    {
        public final RemoteConfigManager manager;

        public ConfigReceiver(RemoteConfigManager manager) {
            this.manager = manager;
        }

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            try {
                final String stringExtra = intent.getStringExtra(StringDecoder.decode(""));
                FeatureFlags.getAppContext();
                final String deviceId = DeviceUtils.getDeviceId();
                if (!TextUtils.isEmpty(stringExtra) && !TextUtils.isEmpty(deviceId) && !stringExtra.equals(deviceId)) {
                    this.manager.loadCachedConfig();
                }
            }
            catch (Exception ex) {}
        }
    }
}
