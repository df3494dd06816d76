package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apm.applog.AppLog;
import com.bytedance.apm.alog.IALogActiveUploadCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Static helpers around the AppLog SDK: device id lookup, custom params,
 * event sending and log upload.
 */
public class AppLogHelper {

    /**
     * Returns the device id from the log config, or from the AppLog instance
     * named in it; null when there is no config or it cannot be read.
     */
    public static String currentDid() {
        JSONObject cfg = FeatureFlags.getLogConfig();
        if (cfg == null) return null;
        try {
            String did = cfg.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(did)) return did;

            // Fallback: lookup via app-id → AppLog SDK instance.
            String appId = cfg.getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(appId) && AppLog.getInstance(appId) != null) {
                return AppLog.getInstance(appId).getDid();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The app id of the log settings; null when there are none. */
    public static String getAppId() {
        JSONObject cfg = FeatureFlags.getLogConfig();
        return cfg == null ? null : cfg.optString(StringDecoder.decode(""));
    }

    /** Forward custom-param registration to {@link AppContext}. */
    public static void addCustomParam(@NonNull String k, @NonNull String v) {
        AppContext.getInstance().customParams.put(k, v);
    }

    /** Remove a previously-registered custom param. */
    public static void removeCustomParam(@NonNull String k, @Nullable String v) {
        AppContext.getInstance().customParams.remove(k, v);
    }

    /**
     * Writes an empty value to the stored entry; failures are ignored.
     */
    public static void clearStoredDid() {
        try {
            SharedPreferences sp = CrossProcessPreferences.getPreferences(
                    FeatureFlags.getAppContext(), StringDecoder.decode(""));
            sp.edit().putString(StringDecoder.decode(""), "").commit();
        } catch (Exception e) {
            // Swallow — resets are best-effort.
        }
    }

    /** Send a structured event through the bridge. */
    public static void trackEvent(String name,
                                  Map<String, String> stringParams,
                                  Map<String, Double> numberParams) {
        LogDispatcher.sendEvent(name, stringParams, numberParams, null);
    }

    /** Send an event with a merged JSON payload. */
    public static void trackWithObject(String name,
                                       Map<String, String> stringParams,
                                       Map<String, Double> numberParams,
                                       JSONObject dataObj) {
        LogDispatcher.sendEvent(name, stringParams, numberParams, dataObj);
    }

    /** Send the fields of a JSON payload, and the payload itself, through the event sender. */
    public static void sendJsonEvent(JSONObject json) {
        if (json == null) return;
        EventSender.send(json.optLong(StringDecoder.decode("")),
                json.optLong(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")), "",
                json.optInt(StringDecoder.decode("")), json);
    }

    /** Uploads logs for the given range without a callback. */
    public static void uploadRange(long startTs, long endTs) {
        LogDispatcher.uploadLogs(startTs, endTs, null);
    }

    /** Overload — explicit callback after the range upload lands. */
    public static void uploadWithCallback(long startTs, long endTs,
                                          IALogActiveUploadCallback cb) {
        LogDispatcher.uploadLogs(startTs, endTs, cb);
    }
}
