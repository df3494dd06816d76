package unnamed;

import com.bytedance.apm.alog.IALogActiveUploadCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** The bridge of app-log events into the monitoring pipeline, and of log-upload requests. */
public final class LogDispatcher {

    /** Sends the event with its string and number parameters and data merged into one object. */
    public static void sendEvent(String name, Map<String, String> stringParams, Map<String, Double> numberParams,
                                 JSONObject data) {
        JSONObject json = data == null ? new JSONObject() : JsonMerger.merge(data);
        try {
            if (stringParams != null) {
                for (Map.Entry<String, String> e : stringParams.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
            }
            if (numberParams != null) {
                for (Map.Entry<String, Double> e : numberParams.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
            }
        } catch (JSONException ignored) {
        }
        EventDispatcher.submitEvent(name, json);
    }

    /** The log files of the range, which the log SDK keeps (VLog), zipped and uploaded by LogFileUploader. */
    public static void uploadLogs(long start, long end, IALogActiveUploadCallback callback) {
        LogFileUploader.uploadLogs("", start, end, null, callback);
    }
}
