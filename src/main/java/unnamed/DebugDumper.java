package unnamed;

import java.util.List;

import org.json.JSONObject;

/** Debug output of the record uploader: the records it read, the payloads it built, the requests and failed answers. */
public final class DebugDumper {
    private static final String TAG = "EventUploader";

    private DebugDumper() {
    }

    public static void dumpRecords(List<?> records) {
        Logger7.debug(TAG, "records: " + records.size());
    }

    public static void dumpPayload(JSONObject payload) {
        Logger7.debug(TAG, "payload: " + payload);
    }

    public static void dumpRequest(JSONObject request, String url) {
        Logger7.debug(TAG, "request " + url + ": " + request);
    }

    public static void dumpResponse(String url, byte[] body, int statusCode) {
        Logger7.debug(TAG, "answer " + statusCode + " from " + url + " to " + body.length + " bytes");
    }
}
