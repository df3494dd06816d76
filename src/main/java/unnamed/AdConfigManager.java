package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.Map;

/**
 * Keeps the ad configuration last received, with the time it came, the ad positions, the
 * configuration's version and the last ad load result, in the app's preferences.
 */
public final class AdConfigManager {

    private static final String PREFS = "ad_config";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_SAVE_TIME = "save_time";
    private static final String KEY_POSITIONS = "positions";
    private static final String KEY_VERSION = "version";
    private static final String KEY_LOAD_RESULT = "load_result";
    private static final String KEY_THROTTLE = "throttle";

    private static AdConfig config;

    private AdConfigManager() {
    }

    private static SharedPreferences prefs() {
        return ActivityTracker.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The configuration last saved, null before any. */
    public static synchronized AdConfig getCachedConfig() {
        if (config == null) {
            String json = prefs().getString(KEY_CONFIG, null);
            config = json == null ? null : JSON.parseObject(json, AdConfig.class);
        }
        return config;
    }

    public static AdConfig getAdConfig() {
        return getCachedConfig();
    }

    public static synchronized void saveConfig(AdConfig cfg) {
        config = cfg;
        prefs().edit().putString(KEY_CONFIG, JSON.toJSONString(cfg)).putLong(KEY_SAVE_TIME, System.currentTimeMillis()).apply();
    }

    /** When the configuration was saved, in milliseconds; 0 before any. */
    public static long getConfigSaveTime() {
        return prefs().getLong(KEY_SAVE_TIME, 0L);
    }

    /** The ad position ids by the app's product ids, null before any were saved. */
    public static Map<String, String> getCachedPositions() {
        String json = prefs().getString(KEY_POSITIONS, null);
        return json == null ? null : JSON.parseObject(json, new TypeReference<Map<String, String>>() { });
    }

    public static void savePositions(Map<String, String> positions) {
        prefs().edit().putString(KEY_POSITIONS, JSON.toJSONString(positions)).apply();
    }

    public static void saveVersion(String version) {
        prefs().edit().putString(KEY_VERSION, version).apply();
    }

    public static void saveLoadResult(AdLoadResult result) {
        prefs().edit().putString(KEY_LOAD_RESULT, JSON.toJSONString(result)).apply();
    }

    /** Whether ad loads are held back in the quiet hours and shortly after one: a kept switch, off unless set. */
    public static boolean isThrottleEnabled() {
        return prefs().getBoolean(KEY_THROTTLE, false);
    }
}
