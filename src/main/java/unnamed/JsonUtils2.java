package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils2 {
    /**
     * Walks all keys of the path except the last one and returns the object holding the last key.
     */
    @Nullable
    public static JSONObject resolveParent(@Nullable JSONObject jsonObject, String... path) {
        if (jsonObject == null) {
            DebugLog.errorWithDetail(StringDecoder.decode(""), StringDecoder.decode(""), new RuntimeException());
            return null;
        }
        JSONObject current = jsonObject;
        for (int i = 0; i < path.length - 1; i++) {
            current = current.optJSONObject(path[i]);
            if (current == null) {
                DebugLog.infoPair(StringDecoder.decode(""), StringDecoder.decode("") + path[i]);
                return null;
            }
        }
        return current;
    }

    /**
     * Keeps the first {@code head} entries followed by the last {@code tail} entries.
     */
    public static JSONArray rotateArray(int head, int tail, JSONArray array) {
        int end = head + tail;
        if (array.length() <= end) {
            return array;
        }
        JSONArray result = new JSONArray();
        for (int i = 0; i < head; i++) {
            result.put(array.opt(i));
        }
        while (head < end) {
            result.put(array.opt(array.length() - (end - head)));
            head++;
        }
        return result;
    }

    public static int getInt(@Nullable JSONObject jsonObject, int defaultValue, String... path) {
        JSONObject parent = resolveParent(jsonObject, path);
        if (parent == null) {
            return defaultValue;
        }
        int optInt = parent.optInt(path[path.length - 1], defaultValue);
        DebugLog.infoPair(StringDecoder.decode(""), StringDecoder.decode("") + path[path.length - 1] + StringDecoder.decode("") + optInt);
        return optInt;
    }

    @Nullable
    public static JSONArray toJsonArray(@Nullable String[] values) {
        if (values == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array;
    }

    @Nullable
    public static String getString(@Nullable JSONObject jsonObject, String... path) {
        JSONObject parent = resolveParent(jsonObject, path);
        if (parent == null) {
            return null;
        }
        String optString = parent.optString(path[path.length - 1]);
        DebugLog.infoPair(StringDecoder.decode(""), StringDecoder.decode("") + path[path.length - 1] + StringDecoder.decode("") + optString);
        return optString;
    }

    public static boolean isEmptyObject(JSONObject jsonObject) {
        return jsonObject == null || jsonObject.length() == 0;
    }

    /**
     * Copies every key of {@code source} that {@code target} does not have yet.
     */
    public static void mergeMissing(JSONObject target, JSONObject source) {
        Iterator<String> keys = source.keys();
        try {
            while (keys.hasNext()) {
                String next = keys.next();
                if (!target.has(next)) {
                    target.put(next, source.opt(next));
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Nullable
    public static JSONArray getArray(@Nullable JSONObject jsonObject, String... path) {
        JSONObject parent = resolveParent(jsonObject, path);
        if (parent == null) {
            return null;
        }
        JSONArray optJSONArray = parent.optJSONArray(path[path.length - 1]);
        DebugLog.infoPair(StringDecoder.decode(""), StringDecoder.decode("") + path[path.length - 1] + StringDecoder.decode("") + optJSONArray);
        return optJSONArray;
    }

    public static boolean hasNoArray(JSONObject jsonObject, String key) {
        return isEmptyObject(jsonObject) || isEmptyArray(jsonObject.optJSONArray(key));
    }

    public static HashMap<String, Object> toMap(JSONObject jsonObject) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (jsonObject == null) {
            return hashMap;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            hashMap.put(next, jsonObject.opt(next));
        }
        return hashMap;
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
