package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/** The result that a log upload hands its callback, and the upload's log. */
public final class UploadResultFactory {

    /** The result: whether it went through, its code, the error's text and the server's answer or the details. */
    public static JSONObject create(boolean success, int code, Exception error, JSONObject extra) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), success);
            result.put(StringDecoder.decode(""), code);
            if (error != null) {
                result.put(StringDecoder.decode(""), String.valueOf(error));
            }
            if (extra != null) {
                result.put(StringDecoder.decode(""), extra);
            }
        } catch (JSONException ignored) {
        }
        return result;
    }

    public static void log(String message) {
        Log.i(LogConstants.TAG, String.valueOf(message));
    }
}
