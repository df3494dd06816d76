package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.json.JSONObject;

/**
 * The ad SDK's view of its host: the application, the activity on top, the signed-in user and the
 * SDK's settings. Nothing sets a user or settings here: no one is signed in and the settings are empty,
 * but for the server, which is the app's one server setting.
 */
public final class ActivityTracker {

    /** The signed-in user. */
    public interface User {
        Class<? extends BaseActivity> getActivityClass();

        int getLevel();

        String getNickname();

        String getSessionId();

        String getToken();

        String getUserId();

        boolean isVip();
    }

    /** The SDK's settings. */
    public static final class Config {
        private String channel;
        private String secret;
        private String userId;
        private boolean reportingDisabled;

        public String getChannel() {
            return channel;
        }

        public String getSecret() {
            return secret;
        }

        /** The ad server: the app's one server setting ({@link AppInfo#getBaseUrl}). */
        public String getServerUrl() {
            return AppInfo.getBaseUrl();
        }

        public String getUserId() {
            return userId;
        }

        /** Whether the app's events are kept from the ad server. */
        public boolean isReportingDisabled() {
            return reportingDisabled;
        }
    }

    private static Application application;
    private static Activity currentActivity;
    private static final Config config = new Config();

    private ActivityTracker() {
    }

    /** Follows the activities of the application. */
    public static synchronized void attach(Application app) {
        if (app == null || application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks2() {
            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static Application getContext() {
        return application;
    }

    public static Context context() {
        return application;
    }

    public static Context current() {
        return application;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static User getUser() {
        return null;
    }

    public static Config getConfig() {
        return config;
    }

    /** The channel the app is distributed through. */
    public static String getDefaultChannel() {
        return config.channel;
    }

    /** A channel that replaces the default one; none is set. */
    public static String getCustomChannel() {
        return null;
    }

    public static String getAppName() {
        return application == null ? null : String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
    }

    public static String getCountry() {
        return java.util.Locale.getDefault().getCountry();
    }

    public static String getRegion() {
        return null;
    }

    public static int getRetryCount() {
        return 0;
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static String getDeviceIdFor(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static JSONObject buildRequestHeader() {
        return new JSONObject();
    }

    /** Whether the app is built debuggable. */
    public static boolean isDebugMode() {
        return application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return isDebugMode();
    }

    public static boolean isEnabled() {
        return application != null;
    }

    public static boolean isOnline() {
        ConnectivityManager cm = application == null ? null : application.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isTestMode() {
        return false;
    }
}
