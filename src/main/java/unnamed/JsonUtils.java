package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/** JSON helpers of the config and report parts. */
public final class JsonUtils {
    public static String mapToString(Map<String, String> map) {
        return map == null ? "" : new JSONObject(map).toString();
    }

    public static JSONObject optJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static List<String> optStringList(JSONObject json, String key) {
        JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** The strings under the key, each compiled as a regular expression (invalid ones left out). */
    public static List<Pattern> optPatternList(JSONObject json, String key) {
        List<String> strings = optStringList(json, key);
        if (strings == null) {
            return null;
        }
        List<Pattern> patterns = new ArrayList<>();
        for (String s : strings) {
            try {
                patterns.add(Pattern.compile(s));
            } catch (Exception ignored) {
            }
        }
        return patterns;
    }

    public static boolean isInList(String value, List<String> list) {
        return value != null && list != null && list.contains(value);
    }

    /** Whether the value contains one of the keys or matches one of the patterns. */
    public static boolean matchesAny(String value, List<String> keys, List<Pattern> patterns) {
        if (value == null) {
            return false;
        }
        if (keys != null) {
            for (String key : keys) {
                if (key != null && value.contains(key)) {
                    return true;
                }
            }
        }
        if (patterns != null) {
            for (Pattern pattern : patterns) {
                if (pattern.matcher(value).find()) {
                    return true;
                }
            }
        }
        return false;
    }
}
