/*
 * Declares the contract of an analytics client. It covers setup from a Context and an InitConfig,
 * and event tracking as JSON payloads, Bundles, delayed and timed events. It also covers user,
 * device and session identity, headers, host and upload settings, auto-tracking and view exposure,
 * and observers for data and OAID results. As an interface it carries no behaviour. The
 * annotations are the only contract it states: returns marked @NonNull must not be null, and
 * returns marked @Nullable may be. Types from the imported applog SDK appear directly in the
 * signatures, so every implementation depends on that SDK.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.Level;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AnalyticsClient {

    EventBuilder getEventBuilder();

    Context getContext();

    String getDeepLinkUrl();

    void setContext(@NonNull Context context);

    void setNetworkContext(@NonNull Context context);

    /**
     * Takes an int event type next to the strategy, so different event types can get different
     * upload strategies.
     */
    void setStrategy(int eventType, UploadStrategy strategy);

    void setSessionTimeout(long timeout);

    void handleDeepLink(Uri uri);

    void setDebug(boolean enabled);

    void setAutoTrackEnabled(boolean enabled);

    /**
     * Marked deprecated; setAutoTrackEnabled takes the same boolean argument and is not
     * deprecated.
     */
    @Deprecated
    void setAutoTrack(boolean enabled);

    void enableExposure(View target);

    boolean isAutoTrackEnabled();

    ViewExposureManager getExposureManager();

    void trackActivities(Class<?>... clazz);

    void ignoreActivities(Class<?>... clazz);

    void removeFilter(EventFilter filter);

    IALinkListener getALinkListener();

    void setLogEnabled(boolean enabled);

    void setLocation(float lon, float lat, String addr);

    void setAccount(Account account);

    /**
     * The parameter is a boxed Long, so callers can pass null as well as a time value.
     */
    void setCreateTime(Long createTime);

    void setInterceptor(Interceptor2 interceptor);

    void setDataObserver(IDataObserver observer);

    void setEventBuilder(EventBuilder eventBuilder);

    void resetSession();

    /**
     * Returns a String from a header given as a String, unlike configureLog, which takes the
     * header as a map and returns nothing.
     */
    String buildLog(Context context, String requestHeader, boolean isSSL, Level level);

    void setStorageImpl(Storage storage);

    void updateHeader(JSONObject header);

    @NonNull
    NetClient getNetClient();

    /**
     * Returns nothing, so the outcome reaches the caller only through the ResultCallback; sendRaw
     * has the same shape.
     */
    void sendBatch(JSONObject payload, ResultCallback callback);

    void sendRaw(JSONObject payload, ResultCallback callback);

    CrashHandler getCrashHandler();

    boolean isSecure();

    void setUserAgent(@NonNull String userAgent);

    void setHost(String host);

    void setPort(int port);

    void clearSession();

    void removeDataObserver(IDataObserver observer);

    <T> T getTyped(String key, T defaultValue, Class<T> clazz);

    Map<String, String> getRequestHeader();

    void trackPage(Activity activity, JSONObject extras);

    JSONObject getViewProperties(View view);

    void setViewProperties(View view, JSONObject extras);

    void updateViewProperties(View view, JSONObject extras);

    Sender createSender(@NonNull String name);

    void setPageData(Object data, JSONObject extras);

    void trackPayload(JSONObject extras);

    /**
     * Takes the same two non-null arguments as init plus an Activity that carries no null
     * annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle);

    @Nullable
    <T> T getSetting(String key, T defaultValue);

    /**
     * Overload of removeListener taking the same two arguments that addListener(EventListener,
     * Callback) accepts.
     */
    void removeListener(EventListener listener, Callback callback);

    void sendPayload(JSONObject payload);

    void trackTimed(@NonNull String event, @Nullable Bundle bundle, int segment);

    void trackCustom(@NonNull String event, @Nullable JSONObject payload);

    void addFilter(EventFilter filter);

    void enqueue(JSONObject event);

    boolean isIgnored(Class<?> clazz);

    /**
     * May return null, while setSessionConfig refuses null, so readers must check before use.
     */
    @Nullable
    SessionConfig getSessionConfig();

    void setSessionConfig(@NonNull SessionConfig sessionConfig);

    void addListener(EventListener listener, Callback callback);

    void init(@NonNull Context context, @NonNull InitConfig config);

    void clearCache();

    boolean isInstalled();

    void setHeaders(Map<String, String> headers);

    void flush();

    /**
     * Deprecated, as are setAutoTrack and getAid.
     */
    @Deprecated
    boolean isAutoLog();

    boolean isDebug();

    void setCustomParam(String key, Object value);

    @Deprecated
    String getAid();

    @NonNull
    String getSessionId();

    @NonNull
    String getSdkVersion();

    void start();

    @NonNull
    JSONObject getHeaderSnapshot();

    boolean isStarted();

    void setAppName(@NonNull String name);

    Encryptor getEncryptor();

    void setChannel(@NonNull String channel);

    int getVersionCode();

    void setExtension(Extension extension);

    @NonNull
    String getAbVersionKey();

    void trackWithJson(String event, JSONObject payload);

    /**
     * Returns the same Interceptor2 type that setInterceptor accepts, and may be null.
     */
    @Nullable
    Interceptor2 getConfigProvider();

    void addEventHandler(EventListener handler);

    void removeTag(@NonNull String tag);

    void bindViewId(@NonNull View view, @NonNull String viewId);

    void setEncryptor(Encryptor encryptor);

    void flushQueue();

    void setViewTag(View view, String tag);

    @NonNull
    String getAbSdkVersion();

    @Nullable
    JSONObject getHeader();

    @AnyThread
    void requestOaid(@Nullable IOaidObserver observer);

    /**
     * Binding results arrive through the IDBindCallback, since the method returns nothing.
     */
    void bindId(Map<String, String> userIdMap, IDBindCallback callback);

    void setSecurity(Event event);

    void setOrientation(@NonNull Activity activity, int orientation);

    void setUserTag(String tag);

    void setUserInfo(@Nullable String userId, @Nullable String extra);

    void reset();

    void configureLog(Context context, Map<String, String> requestHeader, boolean isSSL, Level level);

    void setPrivacy(boolean enabled, String key);

    @NonNull
    String getAppVersionName();

    void setALinkListener(IALinkListener listener);

    @NonNull
    String getAppKey();

    boolean isReady();

    void setTag(@Nullable String tag);

    void ignoreView(View view);

    @NonNull
    String getAppName();

    void trackDelayed(@NonNull String event, @Nullable JSONObject payload, int delay);

    void onEventV3(@NonNull String event, @Nullable JSONObject payload);

    void setExtras(HashMap<String, Object> extras);

    void profileSet(JSONObject payload);

    void profileSetOnce(JSONObject payload);

    void profileUnset(String key);

    void setPrivacyKeys(String[] keys);

    void setOaidObserver(@Nullable IOaidObserver observer);

    boolean isEnabled();

    boolean isRunning();

    /**
     * May return null, so code reading storage set through setStorageImpl must check for null.
     */
    @Nullable
    Storage getStorage();

    void showDialog(Dialog dialog, String tip);

    boolean isViewExposed(View view);

    void setBlockedList(List<String> items, boolean override);

    @Nullable
    RemoteConfig getRemoteConfig();

    void setViewName(@NonNull View view, @NonNull String name);

    void setTag4(Object tag);

    void setAppContext(@NonNull Context context);

    void setUserProperty(@NonNull String key, @NonNull String value);

    void setSessionName(@NonNull String sessionId);

    void setObjectTag(Object target, String tag);

    void resumeActivity(Activity activity);

    @NonNull
    String getUserUniqueId();

    void setUserId(@NonNull String id);

    @NonNull
    String getChannelName();

    /**
     * May return null, so callers must check before reading configuration from it.
     */
    @Nullable
    InitConfig getInitConfig();

    void removeUserProperty(String key);

    /**
     * Single-argument overload; the two-argument form also takes a Callback.
     */
    void removeListener(EventListener listener);

    void setRegionScope(String region);

    @NonNull
    String getDid();

    @NonNull
    String getAppId();

    @NonNull
    String getDeviceId();
}
