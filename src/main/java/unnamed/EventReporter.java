/*
 * Sends analytics events to the reporter held by ReporterHub. report enriches one event with a
 * sequence number, a session id read from a per-process file, and call metadata, then hands over a
 * copy. The reportStatus methods parse a serialized batch of already-built events and forward each
 * one under decoded reporter keys. sequence and sessionId are static and shared by all callers.
 * Exceptions from JSON building and from the reporter are caught and dropped rather than thrown.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {

    /**
     * Process-wide counter; incrementAndGet makes the first stamped event 1, and concurrent
     * reports each get a distinct number.
     */
    private static AtomicInteger sequence = new AtomicInteger(0);

    /**
     * Cached session id; it stays null or empty until a read returns text, so a failed read is
     * retried on the next report.
     */
    private static String sessionId = null;

    public static void report(String eventId, JSONObject eventObject, boolean isImmediate) {
        // eventObject must be non-null because this call runs before the try block; a missing
        // extra object is replaced by a new one that is attached at the end.
        JSONObject extraInfo = eventObject.optJSONObject(StringDecoder.decode(""));
        if (extraInfo == null) {
            extraInfo = new JSONObject();
        }
        try {
            // Keeps a caller-supplied sequence value; only when the key is missing or not
            // convertible to an int does optInt return -1 and a new number get drawn, so two fresh
            // events get 1 and 2.
            if (extraInfo.optInt(StringDecoder.decode(""), -1) == -1) {
                extraInfo.put(StringDecoder.decode(""), sequence.incrementAndGet());
            }
            final String key = StringDecoder.decode("");
            DebugConfig.ensureInitialized();
            String tempSessionId = sessionId;
            if (TextUtils.isEmpty(tempSessionId)) {
                // The cache takes the raw result, so a null stays null there and only the local
                // copy becomes empty text for this event.
                tempSessionId = readSessionId();
                sessionId = tempSessionId;
                if (tempSessionId == null) {
                    tempSessionId = "";
                }
            }

            extraInfo.put(key, tempSessionId);
            extraInfo.put(StringDecoder.decode(""), eventId);
            extraInfo.put(StringDecoder.decode(""), isImmediate);
            extraInfo.put(StringDecoder.decode(""), false);
            extraInfo.put(StringDecoder.decode(""), false);
            extraInfo.put(StringDecoder.decode(""), DeviceInfo2.getTimestamp());
            eventObject.put(StringDecoder.decode(""), extraInfo);

            // Round-trips through text to make a deep copy, so later changes to eventObject, which
            // now holds extraInfo, cannot reach what the reporter got; both reporter keys share
            // this one copy.
            JSONObject clone = new JSONObject(eventObject.toString());
            ReporterHub.instance.getReporter().report(StringDecoder.decode(""), clone);
            ReporterHub.instance.getReporter().report(StringDecoder.decode(""), clone);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    private static String readSessionId() {
        BufferedReader reader = null;
        try {
            // The path includes this process's pid, so each process reads its own file.
            String path = StringDecoder.decode("") + android.os.Process.myPid() + StringDecoder.decode("");
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StringDecoder.decode("")));
            StringBuilder buffer = new StringBuilder(32);
            int c;
            // Stops at end of stream (-1) and also at a NUL character (0), so only text before the
            // first NUL becomes the id; an empty file yields empty text, which report treats as
            // missing and reads again next time.
            while ((c = reader.read()) > 0) {
                buffer.append((char) c);
            }
            return buffer.toString();
        } catch (Throwable ignored) {
            //ignored
        } finally {
            IoUtils2.close(reader);
        }
        return null;
    }

    private static void sendReport(JSONObject data, String reporterKey) {
        if (data == null) {
            return;
        }
        try {
            ReporterHub.instance.getReporter().report(reporterKey, data);
        } catch (Exception ignored) {
            //ignored
        }
    }

    /**
     * Accepts two layouts: an object with a batch array whose items each carry an inner event
     * array, flattened in order, or an object with one event array. Returns null for null or empty
     * input or a non-array batch value; a parse error stops the scan but keeps the events already
     * collected, so a malformed payload can yield a partial or empty list.
     */
    private static List<JSONObject> parseEvents(byte[] data) {
        if (data == null) {
            return null;
        }
        // Decodes the bytes with the platform default charset.
        String jsonString = new String(data);
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        List<JSONObject> ret = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray array;
            if (json.has(StringDecoder.decode(""))) {
                JSONArray batchArray = json.optJSONArray(StringDecoder.decode(""));
                if (batchArray == null) {
                    return null;
                }
                for (int i = 0; i < batchArray.length(); i++) {
                    JSONObject item = batchArray.getJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    array = item.optJSONArray(StringDecoder.decode(""));
                    if (array == null) {
                        continue;
                    }
                    for (int ii = 0; ii < array.length(); ii++) {
                        ret.add(array.getJSONObject(ii));
                    }
                }
            } else {
                // If this key is absent, array is null and the length call throws; the catch below
                // turns that into an empty list, not null.
                array = json.optJSONArray(StringDecoder.decode(""));
                for (int i = 0; i < array.length(); i++) {
                    ret.add(array.getJSONObject(i));
                }
            }
        } catch (Exception ignored) {
            //ignored
        }
        return ret;
    }

    public static void reportStatusOk(byte[] data) {
        List<JSONObject> events = parseEvents(data);
        if (events == null) {
            return;
        }
        for (JSONObject it : events) {
            try {
                JSONObject extra = it.optJSONObject(StringDecoder.decode(""));
                if (extra != null) {
                    // Marks each event's extra object with status 200 in place before sending; an
                    // event without an extra object is still sent, unchanged.
                    extra.put(StringDecoder.decode(""), 200);
                }
            } catch (Exception ignored) {
                //ignored
            }
            // Each event goes to two reporter keys, and a failure on the first does not stop the
            // second because sendReport swallows its own exceptions.
            sendReport(it, StringDecoder.decode(""));
            sendReport(it, StringDecoder.decode(""));
        }
    }

    public static void reportStatusFail(byte[] data) {
        List<JSONObject> events = parseEvents(data);
        if (events == null) {
            return;
        }
        for (JSONObject it : events) {
            sendReport(it, StringDecoder.decode(""));
        }
    }

    /**
     * 直接上报数据
     *
     * @param data 上报内容
     */
    public static void reportDirect(JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject clone = new JSONObject(data.toString());
            ReporterHub.instance.getReporter().report(StringDecoder.decode(""), clone);
        } catch (Exception ignored) {
        }
    }


    public static void reportStatusError(byte[] data) {
        List<JSONObject> events = parseEvents(data);
        if (events == null) {
            return;
        }
        for (JSONObject it : events) {
            sendReport(it, StringDecoder.decode(""));
            sendReport(it, StringDecoder.decode(""));
        }
    }

    public static void reportWithExtra(byte[] data, JSONObject extraParam) {
        List<JSONObject> events = parseEvents(data);
        if (events == null) {
            return;
        }
        for (JSONObject it : events) {
            try {
                // extraParam must be non-null; it is copied for every event so one event's extra
                // object cannot carry into the next report. Only JSONException is caught, so such
                // a failure skips this event and the loop goes on.
                JSONObject clone = new JSONObject(extraParam.toString());
                JSONObject extra = it.optJSONObject(StringDecoder.decode(""));
                if (extra != null) {
                    // The report carries extraParam's fields plus the event's extra object, not
                    // the whole event.
                    clone.put(StringDecoder.decode(""), extra);
                }
                sendReport(clone, StringDecoder.decode(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
