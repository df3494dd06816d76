package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/** What the ad SDK asks its host about the app, the user and the ad switch. */
public interface SdkInfo {
    String getAppName();

    Class<? extends BaseActivity> getActivityClass();

    List<String> getAdList();

    String getChannel();

    String getCountry();

    String getDeviceId();

    int getLevel();

    String getLogTag();

    String getNickname();

    String getProcessName();

    int getRetryCount();

    String getRegion();

    String getRegionCode();

    JSONObject getRequestHeader();

    int getSDKVersionCode();

    String getSecret();

    String getServerUrl();

    String getSessionId();

    String getToken();

    String getUserId();

    int getVersionCode();

    void init(Context context, String value);

    boolean isAdEnabled();

    boolean isDebug();

    boolean isEnabled();

    boolean isGuest();

    boolean isLimited();

    boolean isOnline();

    boolean isTestMode();

    boolean isVip();

    void logTrace(String name, JSONObject data);

    void trackEvent(JSONObject event);
}
