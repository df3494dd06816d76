package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.apm.net.DefaultHttpServiceImpl;
import com.bytedance.apm.util.g;
import com.bytedance.services.apm.api.IHttpService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureFlags {
    private static Context appContext;
    private static String processName;
    private static String channel;
    private static String userId;
    private static String appVersion;
    private static String sessionId;

    private static long launchTime;
    private static long resumeTime;
    private static long sessionStartTime = -1L;

    private static boolean mainProcess;
    private static boolean initialized;
    private static boolean loaded = false;
    private static boolean collecting = true;
    private static boolean ready = false;
    private static boolean enabled = true;

    private static boolean foreground;
    private static boolean background;
    private static boolean paused;

    private static boolean uploadEnabled;
    private static long minDuration;

    private static volatile int status = -1;
    private static String extra = "";
    private static String key;

    private static JSONObject headerJson = new JSONObject();
    private static JSONObject extraJson = new JSONObject();
    private static DeviceInfo3 commonParams = new DefaultCommonParams();

    private static Map<String, String> headerMap = new HashMap<>();
    private static AppConfig reportInfo;
    private static boolean reportEnabled = true;
    private static boolean fromBackground = false;
    private static IHttpService httpService = new DefaultHttpServiceImpl();

    public static AppConfig getReportInfo() {
        return reportInfo;
    }

    public static synchronized Map<String, String> getHeaderMap() {
        if (headerMap == null) {
            return null;
        } else {
            headerMap.put(StringDecoder.decode(""), commonParams.getDeviceId());
            headerMap.put(StringDecoder.decode(""), commonParams.getInstallId());
            return headerMap;
        }
    }

    public static JSONObject getHeaderJson() {
        if (headerJson != null) {
            try {
                headerJson.put(StringDecoder.decode(""), commonParams.getInstallId());
                headerJson.put(StringDecoder.decode(""),
                        commonParams.getDeviceId());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return headerJson;
    }

    private static final FeatureFlags INSTANCE = new FeatureFlags();

    /** The flags as an object, for the callers that ask for an instance. */
    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    /** The app's identifier: the header's value under its (hidden) key. */
    public String getIdentifier() {
        return getHeaderJson().optString(StringDecoder.decode(""));
    }

    public static DeviceInfo3 getCommonParams() {
        return commonParams;
    }

    public static IHttpService getHttpService() {
        return httpService;
    }

    public static long getLaunchTime() {
        return launchTime;
    }


    public static void setBackground(boolean background) {
        FeatureFlags.background = background;
        DebugConfig.onBackgroundChanged(isBackgroundOrPaused());
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setSessionId(String sessionId) {
        FeatureFlags.sessionId = sessionId;
    }


    public static void setResumeTime(long resumeTime) {
        FeatureFlags.resumeTime = resumeTime;
    }

    public static void   setProcessName(String name) {
        processName = name;
    }


    public static void setUploadEnabled(boolean upload) {
        uploadEnabled = upload;
    }

    public static void markCollecting() {
        collecting = true;
    }

    public static void updateMinDuration(long duration) {
        if (duration <= 0){
            return;
        }
        if (minDuration == 0 || duration<minDuration){
            minDuration = duration;
        }
    }


    public static void setStatus(int status) {
        FeatureFlags.status = status;
    }

    public static void setExtra(String e) {
        extra = e;
    }

    public static String getExtra() {
        return extra;
    }

    public static synchronized void fillHeader(JSONObject header) {
        try {
            if (reportInfo == null) {
                reportInfo = new AppConfig();
            }
            header.put(StringDecoder.decode(""), StringDecoder.decode(""));
            header.put(StringDecoder.decode(""), StringDecoder.decode(""));
            header.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
            header.put(StringDecoder.decode(""), Build.VERSION.SDK_INT);
            header.put(StringDecoder.decode(""), Build.MODEL);
            header.put(StringDecoder.decode(""), Build.BRAND);
            header.put(StringDecoder.decode(""), Build.MANUFACTURER);
            header.put(StringDecoder.decode(""),
                    ContextUtils.getChannelName());
            header.put(StringDecoder.decode(""),
                    getSessionStartTime());

            header.put(StringDecoder.decode(""), RomVersionHelper.getRomVersion());

            header.put(StringDecoder.decode(""), extra);
            PackageInfo packageInfo = null;


            if (TextUtils.isEmpty(header.optString(StringDecoder.decode("")))) {
                packageInfo =
                        appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                header.put(StringDecoder.decode(""), packageInfo.versionName);
            }

            if (TextUtils.isEmpty(header.optString(StringDecoder.decode("")))) {
                header.put(StringDecoder.decode(""),
                        header.optString(StringDecoder.decode("")));
            }

            if (TextUtils.isEmpty(header.optString(StringDecoder.decode("")))) {
                if (packageInfo == null) {
                    packageInfo =
                            appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                }
                header.put(StringDecoder.decode(""), packageInfo.versionCode);
            }


            if (TextUtils.isEmpty(header.optString(StringDecoder.decode("")))) {
                header.put(StringDecoder.decode(""), appContext.getPackageName());
            }


            if (header.isNull(StringDecoder.decode(""))) {
                header.put(StringDecoder.decode(""),
                        Locale.getDefault().getCountry());
            }

            header.put(StringDecoder.decode(""), extra);
        } catch (Exception ignored) {
        }

        reportInfo.deviceId = header.optString(StringDecoder.decode(""));

        reportInfo.channel = header.optString(StringDecoder.decode(""));


        try {
            reportInfo.appId = header.optInt(StringDecoder.decode(""));
            reportInfo.appVersion = header.optString(StringDecoder.decode(""));
            if (header.has(StringDecoder.decode(""))) {
                if (header.get(StringDecoder.decode("")) instanceof String) {
                    String updateVersionCode = header.optString(StringDecoder.decode(""));

                    reportInfo.updateVersionCode = Integer.valueOf(updateVersionCode);
                } else {
                    reportInfo.updateVersionCode = header.optInt(StringDecoder.decode(""));
                }
            }
            if (header.has(StringDecoder.decode(""))) {
                reportInfo.releaseBuild = header.optString(StringDecoder.decode(""));
            }
            if (header.has(StringDecoder.decode(""))) {
                if (header.get(StringDecoder.decode("")) instanceof String) {
                    String versionCode = header.optString(StringDecoder.decode(""));
                    reportInfo.versionCode = Integer.valueOf(versionCode);
                } else {
                    reportInfo.versionCode = header.optInt(StringDecoder.decode(""));
                }
            }
            if (header.has(StringDecoder.decode(""))) {
                if (header.get(StringDecoder.decode("")) instanceof String) {
                    String versionCode = header.optString(StringDecoder.decode(""));
                    reportInfo.manifestVersionCode = Integer.valueOf(versionCode);
                } else {
                    reportInfo.manifestVersionCode = header.optInt(StringDecoder.decode(""));
                }
            }
            if (header.has(StringDecoder.decode(""))) {
                reportInfo.region = header.optString(StringDecoder.decode(""));
            }
            if (header.has(StringDecoder.decode(""))) {
                reportInfo.packageName = header.optString(StringDecoder.decode(""));
            }
        } catch (Exception ignored) {
        }

        headerJson = header;
        try {
            g.juejin(headerJson, extraJson);
            reportInfo.headerHash = g.yongshi(headerJson);
        } catch (JSONException e) {
        }
    }

    public static long getMinDuration() {
        return minDuration;
    }


    public static long getResumeTime() {
        return resumeTime;
    }

    public static void setChannel(String ch) {
        channel = ch;
    }



    public static boolean isCollecting() {
        return collecting;
    }


    public static HttpResponse get(String urlString,
                                   Map<String, String> paramsMap) {
        return httpService.doGet(urlString, paramsMap);
    }

    public static synchronized void setCommonParams(DeviceInfo3 localCommonParams) {
        commonParams = localCommonParams;
        if (headerMap == null) {
            headerMap = new HashMap<>();
        }
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""), headerJson.optString(StringDecoder.decode("")));
        }
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""), commonParams.getDeviceId());
        }
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        headerMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""),
                    headerJson.optString(StringDecoder.decode("")));
        }
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""),
                    headerJson.optString(StringDecoder.decode("")));
        }
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""), headerJson.optString(StringDecoder.decode("")));
        }
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""), "" + Build.VERSION.SDK_INT);
        }
        if (!headerMap.containsKey(StringDecoder.decode(""))) {
            headerMap.put(StringDecoder.decode(""), commonParams.getInstallId());
        }
        if (reportInfo == null) {
            reportInfo = new AppConfig();
        }
        reportInfo.commonHeaders = new HashMap<>(headerMap);
    }


    public static String getSessionId() {
        return sessionId;
    }


    public static void setUserId(String id) {
        userId = id;
    }

    public static void saveMode(int mode) {
        if (mode == 4) {
            FeatureFlags.enabled = false;
        } else {
            FeatureFlags.enabled = true;
        }
        Prefs prefs = Prefs.Holder.get();
        prefs.preferences.edit().putInt(StringDecoder.decode(""), mode).apply();
    }

    public static void setAppVersion(String v) {
        appVersion = v;
    }

    public static boolean putHeaderValue(String key, String value) {
        if (headerJson == null) {
            return false;
        }
        try {
            headerJson.put(key, value);
            if (extraJson != null) {
                extraJson.put(key, value);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }


    public static HttpResponse post(String urlString, byte[] bytes,
                                    Map<String, String> paramsMap) {
        return httpService.doPost(urlString, bytes, paramsMap);
    }

    public static HttpResponse upload(String urlString,
                                      List<File> fileList, Map<String, String> paramsMap) {
        return httpService.uploadFiles(urlString, fileList, paramsMap);
    }

    public static String getUserId() {
        return userId;
    }

    public static void setExtraJson(JSONObject e) {
        extraJson = e;
        try {
            g.juejin(headerJson, extraJson);
        } catch (JSONException ignored) {
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getChannel() {
        return channel;
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        appContext = ContextUtils.getApplicationContext(context);
    }

    public static void setLaunchTime(long start) {
        launchTime = start;
    }

    /** A time in milliseconds as local date and time, to the millisecond. */
    public static String formatTime(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.US).format(new java.util.Date(millis));
    }

    /** Per-process preferences carry the process name in their file name. */
    public static String getPrefsSuffix() {
        String name = getProcessName();
        return name == null ? "" : name.replace(':', '_');
    }

    public static String getProcessName() {
        if (TextUtils.isEmpty(processName)) {
            processName = DeviceUtils.getCurrentProcessName();
        }
        return processName;
    }

    public static boolean isMainProcess() {
        if (mainProcess) {
            return true;
        }
        String name = getProcessName();
        boolean isMain = false;
        if (name != null && name.contains(StringDecoder.decode(""))) {

        } else if (name == null || !(appContext != null && name.equals(appContext.getPackageName()))) {

        } else {
            isMain = true;
        }
        mainProcess = isMain;
        return mainProcess;
    }

    public static boolean isLoaded() {
        return loaded;
    }


    public static void setHttpService(IHttpService service) {
        if (service != null) {

            FeatureFlags.httpService = service;
        }
    }

    public static void setForeground(boolean foreground) {
        FeatureFlags.foreground = foreground;
    }

    public static String getAppVersion() {
        if (TextUtils.isEmpty(appVersion)) {
            return StringDecoder.decode("");
        }
        return appVersion;
    }

    public static long getSessionStartTime() {
        if (sessionStartTime == -1L) {
            sessionStartTime = System.currentTimeMillis();
        }
        return sessionStartTime;
    }

    public static int getStatus() {
        return status;
    }

    public static boolean isBackgroundOrPaused() {
        return background || paused;
    }

    public static void markFromBackground() {
        fromBackground = true;
    }


    public static boolean isTestMode() {
        if (headerJson != null && headerJson.optString(StringDecoder.decode("")) != null) {
            return headerJson.optString(StringDecoder.decode("")).contains(StringDecoder.decode(""));
        } else {
            return false;
        }
    }

    public static String getDurationLabel(long currentTime) {
        long duration =  currentTime - sessionStartTime ;
        if (duration < 30 * 1000L) {
            return StringDecoder.decode("");
        } else if (duration < 60 * 1000L) {
            return StringDecoder.decode("");
        } else if (duration < 2 * 60 * 1000L) {
            return StringDecoder.decode("");
        } else if (duration < 5 * 60 * 1000L) {
            return StringDecoder.decode("");
        } else if (duration < 10 * 60 * 1000L) {
            return StringDecoder.decode("");
        } else if (duration < 30 * 60 * 1000L) {
            return StringDecoder.decode("");
        } else if (duration < 60 * 60 * 1000L) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }


    public static Context getContext() {
        return appContext;
    }

    /** The id of this client: its device id. */
    public static String getClientId() {
        return commonParams.getDeviceId();
    }

    /** The log settings: the header, with the device and app ids. */
    public static JSONObject getLogConfig() {
        return getHeaderJson();
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }

    /** The alternative clock sources are a remote feature: on while the features switch is. */
    public static boolean useAltClock() {
        return isFeaturesOpen();
    }

    public static boolean isDebugLogging() {
        return DebugConfig.isDebug();
    }

    /** Whether the remote features switch (the status the settings set) is on. */
    public static boolean isFeaturesOpen() {
        return status == 1;
    }

    public static boolean isLocalEnabled() {
        return enabled;
    }

    /** The local settings: the header that the strategies of the remote settings are matched by. */
    public static JSONObject getLocalConfig() {
        return headerJson;
    }

    public static void setKey(String key) {
        FeatureFlags.key = key;
    }

    public static String getHeaderValue() {
        if (headerJson != null && !TextUtils.isEmpty(headerJson.optString(StringDecoder.decode("")))) {
            return headerJson.optString(StringDecoder.decode(""));
        }
        return "";
    }

}
